package ua.com.wl.presentation.screens.cart.ordering

/**
 * Sealed, so a when over dialog kinds can cover every case without else.
 */
sealed class DialogAction {

    data class Alert(val title: String, val message: String) : DialogAction()
    data class OnlinePayment(val orderId: Int, val payload: String) : DialogAction()
}
