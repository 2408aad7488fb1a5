/*
 * Emits a cart status event, reading the shop's cart inside a Room database transaction so count
 * and price come from one transactional read.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.shop.model.CartStatus

import androidx.room.withTransaction

import kotlinx.coroutines.CoroutineScope

internal class CartStatusEmitter(
    private val shopId: Int?,
    private val impl: CartInteractorImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // without a shop an empty status with id -1 is emitted
        val status = shopId?.let { shopId ->
            impl.database.withTransaction(CartStatusCollector(impl, shopId))
        } ?: CartStatus(-1, 0, 0f)

        impl.cartEvents.emit(status)
    }
}
