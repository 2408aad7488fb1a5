/*
 * Holds one shop and its adapter; invoking it with a view passes that shop to the adapter's
 * selection callback, if one is set.
 */
package ua.com.wl.presentation.screens.shop_selector

import android.view.View
import app.shop.model.Shop

internal class ShopSelectorAdapterShopSelect (
    private val adapter: ShopSelectorAdapter,
    private val item: Shop
        ) : suspend (View) -> Unit {
    override suspend fun invoke(v: View) {
        adapter.onShopSelected?.invoke(item)
    }
}
