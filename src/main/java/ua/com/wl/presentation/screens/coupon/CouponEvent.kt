package ua.com.wl.presentation.screens.coupon

import ui.UiEvent

/**
 * Actions of the coupon screen besides loading and refreshing it.
 */
sealed class CouponEvent : UiEvent() {

    /** Add the coupon to the wallet. */
    object AddToWallet : CouponEvent()
}
