/*
 * Fetches each page of the consumer's pre-orders from the orders interactor for the paging base
 * class.
 */
package sources

import api.response.Pagination
import preorder.PreOrderItem
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException
import ua.com.wl.dlp.domain.interactors.impl.OrdersInteractorImpl
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource

/**
 * Pages the consumer's pre-orders straight from the API.
 */
class PreOrdersPagingSource(
    private val interactor: OrdersInteractorImpl
) : AbsPagingSource<PreOrderItem>() {

    /**
     * A null page is turned into NoElementsException, thrown inside map, rather than passed on as
     * data.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int): Result<out Pagination<PreOrderItem>> =
        interactor.getTransactionPage(page, pageSize).map { it ?: throw NoElementsException() }
}
