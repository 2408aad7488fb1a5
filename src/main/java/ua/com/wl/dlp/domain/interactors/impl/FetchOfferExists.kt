/*
 * Asks the offers DAO whether an offer with this id exists.
 */
package ua.com.wl.dlp.domain.interactors.impl

internal suspend fun OffersInteractorImpl.fetchOfferExists(offerId: Int) = offersDao.exists(offerId)
