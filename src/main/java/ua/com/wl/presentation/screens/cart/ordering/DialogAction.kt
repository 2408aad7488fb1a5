/*
 * Sealed set of dialog requests, where @JvmField exposes each value to Java as a plain field with
 * no getter.
 */
package ua.com.wl.presentation.screens.cart.ordering

sealed class DialogAction {

    data class Alert(@JvmField val title: String, @JvmField val message: String) : DialogAction()
    data class OnlinePayment(@JvmField val orderId: Int, @JvmField val payload: String) : DialogAction()
}
