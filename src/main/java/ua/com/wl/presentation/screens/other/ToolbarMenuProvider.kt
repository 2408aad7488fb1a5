/*
 * Returns the main menu resource id each time it is invoked.
 */
package ua.com.wl.presentation.screens.other

import io.uployal.chilltime.R

object ToolbarMenuProvider : (() -> Int) {
    override fun invoke(): Int = R.menu.menu_main
}
