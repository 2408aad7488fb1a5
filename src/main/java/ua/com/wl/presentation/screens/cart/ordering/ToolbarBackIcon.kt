/*
 * Returns the ic_nav_back drawable resource id on each invoke.
 */
package ua.com.wl.presentation.screens.cart.ordering

import io.uployal.chilltime.R

object ToolbarBackIcon : () -> Int {
    override fun invoke(): Int = R.drawable.ic_nav_back
}
