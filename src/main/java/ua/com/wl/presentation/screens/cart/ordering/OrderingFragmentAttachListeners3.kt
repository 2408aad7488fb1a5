/*
 * Launches a coroutine through t_2.D that loads the shop and builds its delivery options, and
 * shows a list dialog of their titles only when there are any, passing the checked value and a
 * DeliveryTypeSelectListener for the choice.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.google.android.play.core.appupdate.t_2
import io.uployal.chilltime.R
import kotlinx.coroutines.launch
import preorder.getDeliveryOptions

fun onDeliveryTypeClick(fragment: OrderingFragment) {
    t_2.D(fragment).launch {
        // Returns silently if the view model or the shop is missing.
        val vm = fragment.viewModel as OrderingFragmentVM? ?: return@launch
        val shop = vm.fetchShop() ?: return@launch
        val (checked, deliveryTypes) = shop.getDeliveryOptions(fragment.requireContext())

        if (deliveryTypes.isNotEmpty()) {
            val title = fragment.getString(R.string.ordering_tip_select_delivery_type)
            fragment.showListDialog(
                title,
                checked,
                deliveryTypes.map { it.title },
                DeliveryTypeSelectListener(fragment, deliveryTypes)
            )
        }
    }
}
