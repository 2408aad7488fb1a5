/*
 * Events for the Other screen; observeUiEvents acts only on ShopSelectionRequested.
 */
package ua.com.wl.presentation.screens.other

import ui.UiEvent

sealed class OtherFragmentEvent : UiEvent() {
    object ShopSelectionRequested : OtherFragmentEvent()
    data class CheckShopCountInCity(val cityId: Int) : OtherFragmentEvent()
    data class UpdateShop(val shopId: Int) : OtherFragmentEvent()
}
