/*
 * Passes an Alert of title and message to d1_2.p0; the finally block runs d1_2.s even if p0
 * throws.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.google.android.play.core.assetpacks.d1_2

private fun OrderingFragmentVM.`access$verifiedParams`(title: String, message: String) {
    d1_2.G(alerts)
    try {
        d1_2.p0(alerts, DialogAction.Alert(title, message))
    } finally {
        d1_2.s(alerts)
    }
}
