/*
 * Reports whether the event DAO holds a row for the offer id.
 */
package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.data.db.eventDao

internal suspend fun CartInteractorImpl.decPreOrderOfferCheck(offerId: Int): Boolean = database.eventDao().exists(offerId)
