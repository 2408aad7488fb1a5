package toolbar

/** The activity holding the bottom navigation, as fragments see it. */
interface BottomNavigationHelper {

    /** Selects the tab [itemId]; with [backToStart] the current tab first returns to its start. */
    fun onNavigationItemChanged(itemId: Int, backToStart: Boolean)

    /** Switches to the tab [itemId], leaving the current tab at its start. */
    fun selectMenuItem(itemId: Int) = onNavigationItemChanged(itemId, true)
}
