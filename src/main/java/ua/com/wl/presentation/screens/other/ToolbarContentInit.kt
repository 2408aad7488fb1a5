package ua.com.wl.presentation.screens.other

import toolbar.ToolbarContent

/**
 * Gives the toolbar builder its navigation icon and menu provider.
 */
internal object ToolbarContentInit : ((ToolbarContent.ToolbarContentBuilder) -> Unit) {
    override fun invoke(builder: ToolbarContent.ToolbarContentBuilder) {
        builder.navigationIcon(ToolbarNavigationIcon)
        builder.menu(ToolbarMenuProvider)
    }
}
