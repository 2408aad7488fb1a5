package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import app.rank.Rank
import app.ranks.RankPermissions
import app.ranks.RankSelectionCriteria
import app.shop.dao.ConfigDao
import rank.RankItem
import orders.OrdersFragment
import ua.com.wl.dlp.data.db.UployalDatabase

class RankAssistant(
    private val database: UployalDatabase,
    private val rankListener: suspend (OrdersFragment.Event) -> Unit
) {
    private val rankDao: ConfigDao get() = database.getCartDao()

    suspend fun processRankResponse(
        isFinalRank: Boolean,
        rankResponse: RankItem?,
        nextRankCriteria: RankSelectionCriteria?
    ) {
        // One transaction covers the read of the stored rank, the clear or save and the listener
        // call, so a failure rolls back the whole write.
        database.withTransaction {
            // A null response gives a null rank, which empties the store and sends Cleared instead
            // of saving anything.
            val rank = rankResponse?.run {
                // On the final rank the next-rank criteria are stored as null even when provided.
                Rank(
                    id = id,
                    pid = pid,
                    name = name,
                    about = about,
                    iconUrl = iconUrl,
                    colorHex = colorHex,
                    isCurrent = isCurrent,
                    isPrevious = isPrevious,
                    isReached = isReached,
                    isNext = isNext,
                    permissions = permissions.run {
                        RankPermissions(
                            cashBackPercentage = cashBackPercentage,
                            bookingAllowed = bookingAllowed,
                            preOrderAllowed = preOrderAllowed,
                            offerViewAllowed = offerViewAllowed,
                            offerSharingAllowed = offerSharingAllowed,
                            articleSharingAllowed = articleSharingAllowed
                        )
                    },
                    nextRankCriteria = nextRankCriteria?.takeUnless { isFinalRank }
                )
            }
            val localRank = rankDao.getLatest()
            if (rank == null) {
                rankDao.clear()
            } else {
                rankDao.saveLatest(rank)
            }
            // Updated is sent only when rank.id differs from the id stored before the write;
            // otherwise no event is sent.
            if (rank == null) {
                rankListener(OrdersFragment.Event.Cleared)
            } else if (rank.id != localRank?.id) {
                rankListener(OrdersFragment.Event.Updated(rank.id))
            }
        }
    }

    /**
     * Stores rank as the consumer's current rank. Where the consumer stands on each criterion of
     * nextRank (its stats) becomes the next-rank criteria; with no next rank, rank is the final one.
     */
    suspend fun saveRank(rank: RankItem, nextRank: RankItem?) =
        processRankResponse(nextRank == null, rank, nextRank?.stats?.let { stats ->
            RankSelectionCriteria(
                stats.firstStat?.value, stats.firstStat?.max,
                stats.sixthStat?.value, stats.sixthStat?.max,
                stats.secondStat?.value, stats.secondStat?.max,
                stats.thirdStat?.value, stats.thirdStat?.max,
                stats.seventhStat?.value?.toInt(), stats.seventhStat?.max?.toInt(),
                stats.fourthStat?.value, stats.fourthStat?.max,
                stats.ninthStat?.value, stats.ninthStat?.max,
                stats.fifthStat?.value, stats.fifthStat?.max,
                stats.eighthStat?.value, stats.eighthStat?.max,
                null, null
            )
        })
}

/**
 * A stored rank built from named values; the row's own uuid starts at 0.
 */
private fun Rank(
    id: Int?,
    pid: Int?,
    name: String?,
    about: String?,
    iconUrl: String?,
    colorHex: String?,
    isCurrent: Boolean?,
    isPrevious: Boolean?,
    isReached: Boolean?,
    isNext: Boolean?,
    permissions: RankPermissions?,
    nextRankCriteria: RankSelectionCriteria?
): Rank = Rank(0, id, pid, name, about, iconUrl, colorHex, isNext, isCurrent, isPrevious, isReached, permissions, nextRankCriteria)

/**
 * The permissions a rank grants, built from named values.
 */
private fun RankPermissions(
    cashBackPercentage: Int?,
    bookingAllowed: Boolean?,
    preOrderAllowed: Boolean?,
    offerViewAllowed: Boolean?,
    offerSharingAllowed: Boolean?,
    articleSharingAllowed: Boolean?
): RankPermissions = RankPermissions(cashBackPercentage, bookingAllowed, preOrderAllowed, offerViewAllowed, offerSharingAllowed, articleSharingAllowed)
