/*
 * Reads the city id from the first stored profile, or yields null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.data.db.profileDao

internal suspend fun OffersInteractorImpl.cityId() =
    database.profileDao().getFirst()?.cityId
