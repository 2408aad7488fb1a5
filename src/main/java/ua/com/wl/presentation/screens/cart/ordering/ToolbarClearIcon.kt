/*
 * Returns the menu_clear menu resource id, not a drawable, when invoked.
 */
package ua.com.wl.presentation.screens.cart.ordering

import io.uployal.chilltime.R

object ToolbarClearIcon : () -> Int {
    override fun invoke(): Int = R.menu.menu_clear
}
