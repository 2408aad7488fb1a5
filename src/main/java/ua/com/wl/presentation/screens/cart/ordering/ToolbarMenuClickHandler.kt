/*
 * Handles toolbar menu clicks: the clear item checks the cash radio, then cancels the pre-order
 * with true, and all other items stay unhandled.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.view.MenuItem
import io.uployal.chilltime.R

class ToolbarMenuClickHandler(
    private val fragment: OrderingFragment
) : (MenuItem) -> Boolean {
    override fun invoke(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            R.id.menu_item_clear -> {
                val b = fragment.binding
                b?.cashRadio?.isChecked = true
                fragment.handleCancelPreOrder(true)
                // Returning true marks the click as consumed.
                true
            }
            else -> false
        }
}
