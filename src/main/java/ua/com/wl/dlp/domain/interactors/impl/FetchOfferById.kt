/*
 * Loads one offer by id from the offers DAO, and the result may be null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import offer.Offer

internal suspend fun OffersInteractorImpl.fetchOfferById(offerId: Int): Offer? = offersDao.getById(offerId)
