/*
 * Asks the shop service to favourite an offer, then records the favourite status locally.
 */
package ua.com.wl.dlp.domain.interactors.impl

internal suspend fun OffersInteractorImpl.addOfferToFavourite(offerId: Int) =
    result({ shopsService.addFavoriteOffer(offerId) })
        .map { it?.isOk() ?: false }
        .onSuccess { offersAssistant.changeOfferFavouriteStatus(offerId, true) }
