/*
 * On click, fetches the shop in the fragment's lifecycle scope, builds its payment options and
 * shows them in a list dialog, preselecting the index that getPaymentOptions returns. When any
 * offer has isWeight equal to true, ONLINE options are dropped first. Choosing an entry passes
 * CheckoutStep.PaymentMethod with that option's method to a_2.g0 along with uiEvents.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.utils.a_2
import io.uployal.chilltime.R
import kotlinx.coroutines.launch
import preorder.getPaymentOptions
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod

class PaymentMethodClickListener(private val fragment: OrderingFragment) {

    operator fun invoke(view: View) {
        fragment.lifecycleScope.launch {
            (fragment.viewModel as? OrderingFragmentVM)?.let { viewModel ->
                viewModel.fetchShop()?.also { shop ->
                    val isWeightItemsPresent = (fragment.viewModel as? OrderingFragmentVM)?.offers?.value?.any { it.isWeight == true }
                    val (index, options) = shop.getPaymentOptions(fragment.requireContext()).let {
                        // Disallow ONLINE payment in case there is at least one Weight item present in the order
                        return@let if (isWeightItemsPresent == true) {
                            // The selected option is captured before filtering so its index can be
                            // found again in the shorter list. For example, index 2 in [A, ONLINE,
                            // B] becomes 1 in [A, B], while a selected ONLINE or an out-of-range
                            // index becomes -1.
                            val selected = it.second.getOrNull(it.first)
                            val filtered = it.second.filter { it.method != PreOrderPaymentMethod.ONLINE }
                            filtered.indexOfFirst { option -> option == selected } to filtered
                        }
                        else it
                    }
                    if (options.isNotEmpty()) {
                        fragment.showListDialog(
                            message = fragment.getString(R.string.ordering_tip_select_payment_method),
                            pos = index,
                            items = options.map { it.text }
                        ) { _, position, _ ->
                            (fragment.viewModel as? OrderingFragmentVM)?.uiEvents?.let {
                                a_2.g0(it, CheckoutStep.PaymentMethod(options[position].method))
                            }
                        }
                    }
                }
            }
        }
    }
}
