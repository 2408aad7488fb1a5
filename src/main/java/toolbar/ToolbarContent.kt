package toolbar

import android.view.MenuItem
import android.view.View
import io.uployal.chilltime.R

/**
 * What a screen shows in the activity toolbar: the title, the navigation (start) icon and its
 * click, the logo (end icon), the options menu with its item handler, and the ids of menu items
 * that act as action views. Built with [toolbarContent]; the activity applies it when the screen
 * resumes. A back button without an icon of its own gets the back arrow.
 */
class ToolbarContent(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    navigationIcon: Int?,
    @JvmField val onClick: View.OnClickListener?,
    @JvmField val endIconRes: Int?,
    @JvmField val menuRes: Int?,
    @JvmField val items: List<Int>?,
    @JvmField val onItemSelected: ((MenuItem) -> Boolean)?,
    @JvmField val isBackVisible: Boolean,
    @JvmField val isTransparent: Boolean,
) {

    val startIconRes: Int? = navigationIcon ?: if (isBackVisible) R.drawable.ic_nav_back else null

    /** Collects the toolbar parts; each setter takes a block giving the value. */
    class Builder {
        @JvmField var title: String? = null
        @JvmField var subtitle: String? = null
        @JvmField var navigationIcon: Int? = null
        @JvmField var onNavigationClick: View.OnClickListener? = null
        @JvmField var logo: Int? = null
        @JvmField var menuRes: Int? = null
        @JvmField var onMenuItemClick: ((MenuItem) -> Boolean)? = null
        @JvmField var isBackVisible: Boolean = false
        @JvmField var isTransparent: Boolean = false

        /** Menu items whose clicks the activity leaves to the screen. */
        @JvmField val actionItemIds: MutableList<Int> = mutableListOf()

        fun title(block: () -> String?) {
            title = block()
        }

        fun navigationIcon(block: () -> Int) {
            navigationIcon = block()
        }

        fun navigationClick(block: () -> View.OnClickListener) {
            onNavigationClick = block()
        }

        fun logo(block: () -> Int) {
            logo = block()
        }

        fun menu(block: () -> Int) {
            menuRes = block()
        }

        fun backButton(block: () -> Boolean) {
            isBackVisible = block()
        }

        fun build(): ToolbarContent = ToolbarContent(
            title, subtitle, navigationIcon, onNavigationClick, logo, menuRes,
            actionItemIds.toList(), onMenuItemClick, isBackVisible, isTransparent
        )
    }
}
