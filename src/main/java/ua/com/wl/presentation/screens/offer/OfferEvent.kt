package ua.com.wl.presentation.screens.offer

import ui.UiEvent

/**
 * One-off events of the offer screen, set on OfferFragmentVM.screenEvent by the fragment and
 * handled by its observer.
 */
sealed class OfferEvent : UiEvent() {

    /** The pre-order button was clicked while online: the cart (pre-order) opens. */
    object PreOrderClicked : OfferEvent()
}
