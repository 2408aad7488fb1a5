package ua.com.wl.dlp.domain.interactors.impl

import api.OfferService

/*
 * The offer calls in the form the offers interactor and its helpers make them; each one is the
 * service's own request.
 */

/**
 * One page of offers; a filter left out is not sent. The source gives either the shop or the
 * chain id.
 */
internal suspend fun OfferService.getOffers(
    cityId: Int?,
    shopId: Int?,
    chainId: Int? = null,
    rubricId: Int? = null,
    promotionId: Int? = null,
    isNovelty: Boolean? = null,
    promo: Boolean? = null,
    needle: String? = null,
    page: Int,
    count: Int
) = getOffers(cityId, shopId, promotionId, chainId, rubricId, promo, isNovelty, null, needle, page, count)

/**
 * One page of a shop's rubrics with their offers, in the given language.
 */
internal suspend fun OfferService.getRubrics(shopId: Int, locale: String, page: Int, count: Int) =
    getShopRubricOffers(shopId, locale, page, count)
