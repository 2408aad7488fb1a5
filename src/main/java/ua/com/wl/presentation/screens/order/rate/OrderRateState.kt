/*
 * Results of the rate screen: Idle, or OrderRated holding a success flag and an optional
 * throwable. The one-argument constructor marks a failure.
 */
package ua.com.wl.presentation.screens.order.rate

sealed class OrderRateState {

    object Idle : OrderRateState()

    data class OrderRated(val isSuccess: Boolean = true, val throwable: Throwable? = null) :
        OrderRateState() {
        constructor(error: Throwable) : this(false, error)
    }

}
