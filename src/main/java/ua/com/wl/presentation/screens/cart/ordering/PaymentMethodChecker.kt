/*
 * Watches the view model's offers. On each update, if any offer is a weight offer and the fetched
 * shop's payment method is ONLINE, it sends CheckoutStep.PaymentMethod(null) through a_2.g0.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.afollestad.materialdialogs.utils.a_2
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod

class PaymentMethodChecker(private val fragment: OrderingFragment) {
    suspend fun run() {
        val viewModel = fragment.viewModel ?: return
        val shop = viewModel.fetchShop() ?: return
        val offers = fragment.viewModel?.offers ?: return
        // The observer is bound to the fragment's lifecycle and runs on each offers emission.
        offers.observe(fragment) { menuOffers ->
            val weightOffers = menuOffers.filter { it.isWeight == true }
            val currentPayment = shop.stats?.paymentMethod
            // For example, one offer with isWeight true plus ONLINE payment sends the step, but a
            // null isWeight does not count as a weight offer.
            if (weightOffers.isNotEmpty() && currentPayment == PreOrderPaymentMethod.ONLINE) {
                fragment.viewModel?.uiEvents?.let { a_2.g0(it, CheckoutStep.PaymentMethod(null)) }
            }
        }
    }
}
