/*
 * Adds up the price of every offer in a cart; each line is its count times a unit price picked by
 * promotion flag and variant type.
 */
package ua.com.wl.dlp.domain.interactors.impl

import kotlinx.coroutines.CoroutineScope

import offer.Offer

import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType

import utils.toFloatValue

internal class CartPriceCalculation(private val cart: List<Offer>) : suspend (CoroutineScope) -> Float {

    override suspend fun invoke(scope: CoroutineScope): Float {
        var totalPrice = 0f

        for (element in cart) {
            val offerCount = element.count
            val offerVariant = element.variant

            val price = if (element.isDiscountPromotion) {
                offerVariant?.discountPrice.toFloatValue()
            } else {
                // Offers without a promotion are priced by variant type, and a missing variant or
                // any other type adds 0.
                when (offerVariant?.type) {
                    OfferVariantType.PRODUCT -> offerVariant?.price.toFloatValue()
                    OfferVariantType.TRADE_ITEM -> offerVariant?.tradeItemPrice.toFloatValue()
                    else -> 0f
                }
            }

            // For example, a count of 3 at a unit price of 2.5 adds 7.5 to the total.
            val offerTotalPrice = offerCount * price
            totalPrice += offerTotalPrice
        }
        return totalPrice
    }
}
