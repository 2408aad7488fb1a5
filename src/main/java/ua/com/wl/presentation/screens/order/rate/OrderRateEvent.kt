/*
 * Events the rating screen posts to its view model: submit, a chosen rating value, or the comment
 * text.
 */
package ua.com.wl.presentation.screens.order.rate

import ui.UiEvent

sealed class OrderRateEvent : UiEvent() {

    object Submit : OrderRateEvent()

    data class Rating(val value: Int) : OrderRateEvent()

    data class Comment(val comment: String) : OrderRateEvent()

}
