package ua.com.wl.presentation.screens.main

import bindings.ShopBindingAdapters

/**
 * Where the main screen goes when there is no current shop: the home tab's start (Root), then
 * the shop selector (SelectShop).
 */
sealed class MainRoute: ShopBindingAdapters() {
    object Root: MainRoute()
    object SelectShop: MainRoute()
}
