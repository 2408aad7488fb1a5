/*
 * Returns the rank given by the profile DAO's getLatest, suspending until it is read.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.rank.Rank

internal class FetchCurrentRankQuery(
    private val impl: ConsumerInteractorImpl
): suspend () -> Rank {
    override suspend fun invoke(): Rank = impl.profileDao.getLatest()
}
