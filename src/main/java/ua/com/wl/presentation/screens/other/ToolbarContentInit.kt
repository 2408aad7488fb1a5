/*
 * Sets the toolbar builder's navigation icon to the logo provider and its menu to
 * ToolbarMenuProvider.
 */
package ua.com.wl.presentation.screens.other

import toolbar.ToolbarContent

internal object ToolbarContentInit : ((ToolbarContent.Builder) -> Unit) {
    override fun invoke(builder: ToolbarContent.Builder) {
        builder.navigationIcon(OtherToolbarLogoProvider)
        builder.menu(ToolbarMenuProvider)
    }
}
