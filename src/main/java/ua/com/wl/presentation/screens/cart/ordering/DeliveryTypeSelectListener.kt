/*
 * Turns a row picked in a delivery-type list dialog into a CheckoutStep.DeliveryType for that
 * row's type and passes it with the view model's uiEvents to a_2.g0, doing nothing if either is
 * null.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.a_2
import preorder.DeliveryItem

class DeliveryTypeSelectListener(
    private val fragment: OrderingFragment,
    private val deliveryTypes: List<DeliveryItem>
) : (MaterialDialog, Int, CharSequence) -> Unit {

    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        (fragment.viewModel as OrderingFragmentVM?)?.uiEvents?.let {
            a_2.g0(it, CheckoutStep.DeliveryType(deliveryTypes[index].type))
        }
    }
}
