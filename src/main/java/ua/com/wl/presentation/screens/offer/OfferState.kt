/*
 * Offer screen state delivered as a UiEvent, with Idle as a single shared object.
 */
package ua.com.wl.presentation.screens.offer

import ui.UiEvent

sealed class OfferState : UiEvent() {
    object Idle : OfferState()
}
