/*
 * On click, launches a coroutine in the fragment's lifecycle scope that fetches the shop and shows
 * a list dialog with two operator-callback options, waiting and not needed. The shop's current
 * callback preselects the matching entry, and picking an entry passes
 * CheckoutStep.OperatorCallback with that option's value to a_2.g0 along with uiEvents. No dialog
 * appears if the view model is not an OrderingFragmentVM or fetchShop yields null.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.utils.a_2
import io.uployal.chilltime.R
import kotlinx.coroutines.launch
import preorder.OperatorCallback
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback

class OperatorCallClickListener(private val fragment: OrderingFragment) {

    operator fun invoke(view: View) {
        fragment.lifecycleScope.launch {
            (fragment.viewModel as? OrderingFragmentVM)?.let { viewModel ->
                viewModel.fetchShop()?.also { shop ->
                    val context = fragment.requireContext()
                    val operatorCallbacks = listOf(
                        OperatorCallback(
                            context.getString(R.string.ordering_text_operator_call_waiting),
                            PreOrderOperatorCallback.WAITING
                        ),
                        OperatorCallback(
                            context.getString(R.string.ordering_text_operator_call_not_waiting),
                            PreOrderOperatorCallback.NOT_NEED
                        )
                    )
                    // -1 when the shop's current callback matches none of the options
                    val index = operatorCallbacks.indexOfFirst { it.callback == shop.stats?.operatorCallback }
                    if (operatorCallbacks.isNotEmpty()) {
                        // pos receives index unchanged, so -1 reaches showListDialog when the shop
                        // has no stats or an unlisted callback.
                        fragment.showListDialog(
                            message = fragment.getString(R.string.ordering_tip_select_operator_call),
                            pos = index,
                            items = operatorCallbacks.map(OperatorCallback::text)
                        ) { _, position, _ ->
                            (fragment.viewModel as? OrderingFragmentVM)?.uiEvents?.let {
                                // position indexes the same operatorCallbacks list the items were
                                // mapped from, so the shown text and the sent callback stay
                                // aligned. The view model is looked up again because this runs
                                // later, when the user picks.
                                a_2.g0(it, CheckoutStep.OperatorCallback(operatorCallbacks[position].callback))
                            }
                        }
                    }
                }
            }
        }
    }
}
