/*
 * Implements PaymentRepository over the order and order-rating endpoints and the local database,
 * using the execute helpers inherited from UseCase. Single-item and page requests go through
 * execute. Most of them unwrap the response's results field. Several hand the non-null payload to
 * OrdersAssistant, which is built on the same database. One paged flow reads preorders straight
 * from the network through PreOrdersPagingSource. The other pages cached rows from the DAO while
 * PagingKeysRemoteMediator fills them using this object and the keys store.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.OrderRateService
import api.OrderService
import checks.Check
import checks.DetailedCheck
import app.shop.dao.CartRepository
import orders.Order
import app.api.error.ApiErrorConverter
import app.repository.PaymentRepository
import kotlinx.coroutines.flow.Flow
import app.paging.keys.PagingKeysRemoteMediator
import preorder.PreOrder
import preorder.PreOrderItem
import app.rate.LastOrderRate
import ratings.OrderRating
import raterequest.RateOrderRequest
import preorder.CreatePreOrderRequest
import api.response.Pagination
import sources.PreOrdersPagingSource
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.impl.assistants.OrdersAssistant

@OptIn(ExperimentalPagingApi::class)
class OrdersInteractorImpl(
    apiErrorConverter: ApiErrorConverter,
    private val orderRatingsService: OrderRateService,
    private val ordersService: OrderService,
    private val database: UployalDatabase,
    private val pagingKeysStore: PagingKeysDataStore
) : UseCase(apiErrorConverter), PaymentRepository {
    private val assistant = OrdersAssistant(database)

    /**
     * A getter, so getUserDao() is called again on every access rather than cached.
     */
    private val ordersDao: CartRepository
        get() = database.getUserDao()

    /**
     * Only the results field of a successful response is kept, so callers never see the wrapper.
     */
    override suspend fun getPayment(preOrderId: Int): Result<PreOrder?> =
        execute({ ordersService.getPreOrder(preOrderId) }, null).map { it?.results }

    override fun pagedPayments(initialKey: Int, pagingConfig: PagingConfig): Flow<PagingData<PreOrderItem>> =
        Pager(pagingConfig, initialKey) { PreOrdersPagingSource(this) }.flow

    /**
     * The map runs before sOnSuccess, so the assistant receives the unwrapped Pagination, and it
     * is skipped when the page is null.
     */
    override suspend fun getPaymentPage(pageNumber: Int, countPerPage: Int): Result<Pagination<Check>?> =
        execute({ ordersService.getOrders(pageNumber, countPerPage) })
            .map { it?.results }
            .sOnSuccess { if (it != null) assistant.processOrdersResponse(it) }

    /**
     * Submits a rating for the order and returns the rating response without unwrapping it. A
     * non-null response is also passed to the assistant.
     */
    override suspend fun refund(orderId: Int, request: RateOrderRequest): Result<OrderRating?> =
        execute({ orderRatingsService.submitOrderRate(orderId, request) }, null)
            .sOnSuccess { if (it != null) assistant.processOrderRateResponse(it) }

    /**
     * The same initialKey starts both the Pager and the mediator, so the first database page and
     * the first remote load line up.
     */
    override fun pagedTransactions(initialKey: Int, pagingConfig: PagingConfig): Flow<PagingData<Order>> =
        Pager(pagingConfig, initialKey, PagingKeysRemoteMediator(initialKey, this@OrdersInteractorImpl, pagingKeysStore)) {
            // The factory runs on each invalidation, yielding a fresh DAO paging source whenever
            // the mediator's writes change the table.
            ordersDao.cartsPagingSource()
        }.flow

    override suspend fun getTransaction(orderId: Int): Result<DetailedCheck?> =
        execute({ ordersService.getOrder(orderId) }, null)
            .map { it?.results }
            .sOnSuccess { if (it != null) assistant.processOrderResponse(it) }

    override suspend fun getTransactionPage(pageNumber: Int, countPerPage: Int): Result<Pagination<PreOrderItem>?> =
        execute({ ordersService.getPreOrders(pageNumber, countPerPage) }).map { it?.results }

    /**
     * Reads straight from the database flow, so it emits only what earlier loads have stored.
     */
    override fun observeTransaction(id: Int): Flow<Order> =
        database.getUserDao().observeCart(id)

    override suspend fun createPayment(request: CreatePreOrderRequest): Result<PreOrder?> =
        execute({ ordersService.createPreOrder(request) }, { it }).map { it?.results }

    /**
     * The response is not mapped, so the whole LastOrderRate reaches both the assistant and the
     * caller.
     */
    suspend fun loadOrderRate(orderId: Int): Result<LastOrderRate?> =
        execute({ orderRatingsService.getOrderRate(orderId) })
            .sOnSuccess { if (it != null) assistant.processOrderRateResponse(it) }

    suspend fun loadLastOrderRate(): Result<LastOrderRate?> =
        execute({ orderRatingsService.getLastOrderRate() })
            .sOnSuccess { if (it != null) assistant.processOrderRateResponse(it) }

    // Reads the order from the local store when it is already cached there
    suspend fun fetchOrder(orderId: Int): Order? = executeDb(database) {
        query {
            // The load runs only when hasCart reports a cached row. Any failure becomes null
            // through getOrNull.
            executeIf(
                condition = { ordersDao.hasCart(orderId) },
                block = { query { ordersDao.loadCart(orderId) } }
            )
        }
    }.getOrNull()

}
