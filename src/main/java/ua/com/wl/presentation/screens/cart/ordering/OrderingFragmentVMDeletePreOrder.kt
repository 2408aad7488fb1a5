/*
 * Removes the cart entry keyed by the current shop id; does nothing without a shop chain.
 */
package ua.com.wl.presentation.screens.cart.ordering

internal suspend fun OrderingFragmentVM.deletePreOrder() {
    fetchCurrentShopId { shopId ->
        cartInteractor.removeCartItem(shopId)
    }
}
