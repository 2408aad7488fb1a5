package ua.com.wl.dlp.domain.interactors.impl

import app.shop.model.Cart
import app.shop.model.CartStatus
import app.shop.dao.RatingDao
import dao.PreOrderDao
import app.api.error.ApiErrorConverter
import app.repository.CartRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import offer.Offer
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase

class CartInteractorImpl(
    gson: ApiErrorConverter,
    private val database: UployalDatabase
) : UseCase(gson),
    CartRepository {
    /**
     * Holds the last launched status lookup so it can be cancelled.
     */
    private var cartStatusJob: Job? = null

    // Keeps only the latest cart status for new collectors
    private val cartEvents = MutableSharedFlow<CartStatus>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * SupervisorJob keeps one failed status lookup from cancelling the scope and stopping later
     * emits.
     */
    private val scope = CoroutineScope(SupervisorJob())

    private fun preOrderDao(): PreOrderDao = database.preOrderDao()

    fun orderDao(): RatingDao = database.getOrderDao()

    override suspend fun removeCartItem(shopId: Int): Result<Unit> =
        executeDb(database) { query { orderDao().deleteCart(shopId) } }
            .onSuccess { setCartCount(shopId) }

    /**
     * Every emission of cart items also triggers a fresh status lookup.
     */
    override fun observeCartItems(shopId: Int): Flow<List<Offer>> =
        orderDao()
            .observeCartItems(shopId)
            .onEach { this@CartInteractorImpl.setCartCount(shopId) }

    override suspend fun addCartItem(
        shopId: Int,
        offerId: Int,
        offerWeight: Float?
    ): Result<Unit> =
        executeDb(database) {
                query { orderDao().incPreOrderCounter(shopId, offerId, offerWeight) }
            }
            .onSuccess { setCartCount(shopId) }

    override suspend fun updateCartItem(shopId: Int, offerId: Int, offerWeight: Float?): Result<Unit> =
        executeDb(database) {
                query {
                    // The pre-order check runs inside the same operation, before the decrement
                    // that depends on it.
                    val hasPreOrders = query { preOrderDao().hasPreOrders(shopId) }
                    orderDao().decPreOrderCounter(shopId, offerId, offerWeight, hasPreOrders)
                }
            }
            .onSuccess { setCartCount(shopId) }
            .onFailure { this@CartInteractorImpl.setCartCount(shopId) }

    override fun observeCartItemsByType(shopId: Int, type: Int): Flow<Cart> =
        orderDao()
            .observeCartItemsByType(shopId, type)
            .onEach { this@CartInteractorImpl.setCartCount(shopId) }

    override fun setCartCount(shopId: Int?) {
        // Cancelling the previous job means rapid calls collapse, so only the newest status lookup
        // reaches cartEvents and an older, slower lookup cannot overwrite it.
        cartStatusJob?.cancel()
        cartStatusJob = scope.launch {
            cartEvents.emit(orderDao().getCartStatus(shopId))
        }
    }

    override suspend fun getCartItems(shopId: Int): Result<List<Offer>> =
        executeDb(database) {
            query { orderDao().getCart(shopId) }
        }

    override fun observeCartSummary(): Flow<CartStatus> = cartEvents
}
