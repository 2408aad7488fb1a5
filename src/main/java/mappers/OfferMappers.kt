package mappers

import app.offers2.ProductDetail
import app.offers2.ProductItem
import dto.DatesRangeDto
import items.Item
import model.OfferPromo
import offer.Offer
import offerpromotion.PromotionInfo
import offers2.OfferDatesRange
import offers2.OfferPermissions
import offers3.OfferPromosDto
import offers3.OfferPromotionDto
import offervariant.CartItemOffer
import permissions.Permissions
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType

/**
 * The stored offer of a listed product. A list item carries no description, ingredients or
 * per-view bonus state, so those are kept from the stored copy, if any.
 */
fun ProductItem.toOffer(stored: Offer?): Offer = Offer(
    id, name, shortDescription, image, thumbImage, outcome,
    stored?.ingredients, stored?.description,
    publicationStartDate, publicationEndDate, isNew, noveltyDateRange?.toDatesRange(),
    inFavorite, hidePrice, item?.toVariant(), promotion?.toPromotionInfo(), permissions?.toOfferPermissions(),
    stored?.amountPerView, stored?.isBonusesPerViewAvailable, stored?.isBonusesPerViewCollected,
    isWeight, weightUnit
)

/**
 * The stored offer of a product's details; nothing is taken from the stored copy.
 */
fun ProductDetail.toOffer(@Suppress("UNUSED_PARAMETER") stored: Offer?): Offer = Offer(
    id, name, shortDescription, image, thumbImage, outcome,
    ingredients, description,
    publicationStartDate, publicationEndDate, isNew, noveltyDateRange?.toDatesRange(),
    inFavorite, hidePrice, item?.toVariant(), promotion?.toPromotionInfo(), permissions?.toOfferPermissions(),
    perViewAmount, givesBonusesPerView, payedPerView,
    isWeight, weightUnit
)

private fun DatesRangeDto.toDatesRange(): OfferDatesRange = OfferDatesRange(lower, upper)

/**
 * The priced variant; a type the app does not know leaves the type empty.
 */
private fun Item.toVariant(): CartItemOffer = CartItemOffer(
    id, OfferVariantType.values().firstOrNull { it.value == type }, price, tradeItemPrice, discountPrice, amount, unit
)

private fun OfferPromosDto.toPromotionInfo(): PromotionInfo =
    PromotionInfo(isExists, discount?.toOfferPromo(), cashBack?.toOfferPromo())

private fun OfferPromotionDto.toOfferPromo(): OfferPromo =
    OfferPromo(id, type?.let { PromotionType.valueOf(it.name) }, name, percent, criteria)

private fun Permissions.toOfferPermissions(): OfferPermissions =
    OfferPermissions(isPreOrderAllowed, isDeliveryAllowed)
