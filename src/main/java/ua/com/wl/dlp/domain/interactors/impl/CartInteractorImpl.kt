package ua.com.wl.dlp.domain.interactors.impl

import app.shop.model.Cart
import app.shop.model.CartStatus
import app.shop.dao.RatingDao
import app.shop.dao.ShopRepository
import androidx.room.withTransaction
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
    internal val database: UployalDatabase
) : UseCase(gson),
    CartRepository {
    /**
     * Holds the last launched status lookup so it can be cancelled.
     */
    private var cartStatusJob: Job? = null

    // Keeps only the latest cart status for new collectors
    internal val cartEvents = MutableSharedFlow<CartStatus>(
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

    /**
     * The cart DAO (rows of offers put aside per shop), as the cart helpers name it.
     */
    internal val cartRepository: RatingDao
        get() = orderDao()

    /**
     * The shops DAO: a cart row needs its shop stored.
     */
    internal val cartDao: ShopRepository
        get() = database.getSettingsDao()

    /**
     * Runs write only when both checks pass (the shop and the offer are stored), else fails with
     * ENTITY_IS_NOT_EXISTS.
     */
    internal suspend fun executeParallel(
        shopCheck: suspend () -> Boolean,
        offerCheck: suspend () -> Boolean,
        write: suspend () -> Unit
    ) = executeIf({ shopCheck() && offerCheck() }, write)

    internal suspend fun executeChecked(
        action: suspend () -> Boolean,
        checker: suspend () -> Boolean,
        counter: suspend () -> Unit
    ) = executeIf({ action() && checker() }, counter)

    /**
     * Runs one counter write; its row count or id is not needed.
     */
    internal suspend fun executeCounter(block: suspend () -> Any?) {
        query { block() }
    }

    /**
     * Runs one cart query, reporting an SQLite failure as a query error.
     */
    @JvmName("executeAction")
    internal suspend fun <T> execute(action: suspend () -> T): T = query(action)

    /**
     * Runs block in one database transaction.
     */
    internal suspend fun <T> executeOffer(block: suspend () -> T): T = database.withTransaction { block() }

    /**
     * Runs block and hands on what it gives, null when the row it reads is missing.
     */
    internal suspend fun <T> executeForResult(block: suspend () -> T): T? = query(block)

    override suspend fun removeCartItem(shopId: Int): Result<Unit> =
        executeDb(database) { query { deleteCartCountByOwner(shopId) } }.map { }
            .onSuccess { setCartCount(shopId) }

    /**
     * Every emission of cart items also triggers a fresh status lookup.
     */
    override fun observeCartItems(shopId: Int): Flow<List<Offer>> =
        orderDao()
            .observeByOwner(shopId)
            .onEach { this@CartInteractorImpl.setCartCount(shopId) }

    override suspend fun addCartItem(
        shopId: Int,
        offerId: Int,
        offerWeight: Float?
    ): Result<Unit> =
        executeDb(database) {
                query { IncPreOrderCounter(this, shopId, offerId, offerWeight)() }
            }
            .onSuccess { setCartCount(shopId) }

    override suspend fun updateCartItem(shopId: Int, offerId: Int, offerWeight: Float?): Result<Unit> =
        executeDb(database) {
                query {
                    // The pre-order check runs inside the same operation, before the decrement
                    // that depends on it.
                    val hasPreOrders = query { preOrderDao().hasPreOrders(shopId) }
                    if (hasPreOrders) decPreOrderCounter(shopId, offerId, offerWeight)
                }
            }
            .onSuccess { setCartCount(shopId) }
            .onFailure { this@CartInteractorImpl.setCartCount(shopId) }

    override fun observeCartItemsByType(shopId: Int, type: Int): Flow<Cart> =
        orderDao()
            .observeOne(shopId, type)
            .onEach { this@CartInteractorImpl.setCartCount(shopId) }

    override fun setCartCount(shopId: Int?) {
        // Cancelling the previous job means rapid calls collapse, so only the newest status lookup
        // reaches cartEvents and an older, slower lookup cannot overwrite it.
        cartStatusJob?.cancel()
        cartStatusJob = scope.launch {
            CartStatusEmitter(shopId, this@CartInteractorImpl)(this)
        }
    }

    override suspend fun getCartItems(shopId: Int): Result<List<Offer>> =
        executeDb(database) {
            query { CartFetchStep(this, shopId)() }
        }

    override fun observeCartSummary(): Flow<CartStatus> = cartEvents
}
