/*
 * Gets the current rank by running a new current-rank query on each call.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.rank.Rank

internal class FetchCurrentRankAction(
    private val impl: ConsumerInteractorImpl
): suspend () -> Rank {
    override suspend fun invoke(): Rank = FetchCurrentRankQuery(impl).invoke()
}
