package ua.com.wl.dlp.domain.interactors.impl

// Runs the shop and offer checks before decreasing the pre-order count.
internal suspend fun CartInteractorImpl.decPreOrderCounter(
    shopId: Int,
    offerId: Int,
    offerWeight: Float?
) {

    // The shop check is the action and the offer check the checker; the count update is passed as
    // counter.
    executeChecked(
        action = { decPreOrderShopCheck(shopId) },
        checker = { decPreOrderOfferCheck(offerId) },
        counter = { decPreOrderSetCount(shopId, offerId, offerWeight) }
    )
}
