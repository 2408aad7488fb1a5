/*
 * Wraps a title and message in DialogAction.Alert and passes it to d1_2.p0 with vm.alerts.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.google.android.play.core.assetpacks.d1_2

class ShowAlertAction(private val vm: OrderingFragmentVM) : (String, String) -> Unit {
    override fun invoke(title: String, message: String) {
        d1_2.G(vm.alerts)
        try {
            d1_2.p0(vm.alerts, DialogAction.Alert(title, message))
        } finally {
            // Runs even if p0 throws.
            d1_2.s(vm.alerts)
        }
    }
}
