/*
 * Asks the server to remove an offer from favourites and maps a null body to false. The onSuccess
 * step then sets the offer's local favourite status to false.
 */
package ua.com.wl.dlp.domain.interactors.impl

internal suspend fun OffersInteractorImpl.removeOfferFromFavourite(offerId: Int) =
    executeRequest({ shopsService.removeFavoriteOffer(offerId) })
        .map { it?.isOk ?: false }
        .onSuccess { offersAssistant.changeOfferFavouriteStatus(offerId, false) }
