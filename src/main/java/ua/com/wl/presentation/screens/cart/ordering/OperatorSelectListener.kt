/*
 * Turns a row picked in an operator list dialog into a CheckoutStep.OperatorCallback carrying that
 * row's callback and passes it with the view model's uiEvents to a_2.g0, doing nothing if either
 * is null.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.a_2
import preorder.OperatorCallback

class OperatorSelectListener(
    private val fragment: OrderingFragment,
    private val operatorCallbacks: List<OperatorCallback>
) : (MaterialDialog, Int, CharSequence) -> Unit {

    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        (fragment.viewModel as OrderingFragmentVM?)?.uiEvents?.let {
            a_2.g0(it, CheckoutStep.OperatorCallback(operatorCallbacks[index].callback))
        }
    }
}
