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
        // One transaction covers the clear or save, the read-back and the listener call, so a
        // failure rolls back the whole write.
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
                    isHidden = isHidden,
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
            if (rank == null) {
                rankDao.clear()
            } else {
                rankDao.saveLatest(rank)
            }
            val localRank = rankDao.getLatest()
            // Updated is sent only when rank.id differs from the id read back by getLatest after
            // the write; otherwise no event is sent.
            if (rank == null) {
                rankListener(OrdersFragment.Event.Cleared)
            } else if (rank.id != localRank?.id) {
                rankListener(OrdersFragment.Event.Updated(rank.id))
            }
        }
    }
}
