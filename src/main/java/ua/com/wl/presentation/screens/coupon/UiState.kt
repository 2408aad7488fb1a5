/*
 * Coupon screen states: GPayWallerProcessed carries an optional url and throwable, and Empty
 * carries neither.
 */
package ua.com.wl.presentation.screens.coupon

sealed class UiState {
    data class GPayWallerProcessed(
        val url: String? = null,
        val throwable: Throwable? = null,
    ) : UiState() {
        constructor(error: Throwable) : this(null, error)
    }

    object Empty : UiState()
}
