/*
 * Hands the cart entry update to execute as its action; this function itself returns nothing.
 */
package ua.com.wl.dlp.domain.interactors.impl

internal suspend fun CartInteractorImpl.decPreOrderSetCount(
    shopId: Int,
    offerId: Int,
    offerWeight: Float?
) {

    execute(
        action = { decPreOrderUpdateCartItem(shopId, offerId, offerWeight) }
    )
}
