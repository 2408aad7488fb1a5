package ua.com.wl.presentation.screens.main

import binding.ShopBindingAdapters

/**
 * Root is the only route; MainActivityVM looks up its emitter by class.
 */
sealed class MainRoute: ShopBindingAdapters() {
    object Root: MainRoute()
}
