/*
 * Supplies pages of TransactionItem to the shared paging base by asking the history interactor for
 * event pages of the requested number and size.
 */
package oh

import api.response.Pagination
import transactions.TransactionItem
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException
import ua.com.wl.dlp.domain.interactors.impl.HistoryInteractorImpl
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource

/**
 * Pages the consumer's balance history.
 */
class TransactionsPagingSource(
    private val interactor: HistoryInteractorImpl
) : AbsPagingSource<TransactionItem>() {

    /**
     * A page that comes back null is turned into a thrown NoElementsException inside map.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int): Result<out Pagination<TransactionItem>> =
        interactor.getEventPage(page, pageSize).map { it ?: throw NoElementsException() }
}
