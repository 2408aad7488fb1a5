/*
 * Serves as the click callback for pre-order items, opening the pre-order screen from the
 * purchases destination with the item's id as an argument.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders

import android.os.Bundle
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import preorder.PreOrderItem

class PreOrderClickNavigation(
    private val fragment: PreOrdersFragment
) : (PreOrderItem) -> Unit {

    override fun invoke(preOrder: PreOrderItem) {
        // Nav controller of the purchases destination, if it is reachable
        e0_2.d(fragment, R.id.purchasesFragment)?.navigate(
            R.id.preOrder,
            Bundle().apply { putInt("pre_order_id", preOrder.id) }
        )
    }
}
