package ua.com.wl.dlp.domain.interactors.impl

/**
 * Used as the checker step in decPreOrderCounter; true when the offer exists.
 */
internal suspend fun CartInteractorImpl.decPreOrderOfferCheck(offerId: Int): Boolean = database.offerDao().exists(offerId)
