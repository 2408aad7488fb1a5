/*
 * Configures a toolbar builder with the app logo as navigation icon and the main menu resource,
 * holding no state.
 */
package ua.com.wl.presentation.screens.home

import io.uployal.chilltime.R
import toolbar.ToolbarContent

object ToolbarContentConfig : (ToolbarContent.Builder) -> Unit {
    override fun invoke(toolbarContent: ToolbarContent.Builder) {
        toolbarContent.navigationIcon {
            R.drawable.ic_app_logo_toolbar
        }
        toolbarContent.menu {
            R.menu.menu_main
        }
    }
}
