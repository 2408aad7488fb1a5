package toolbar

/** A screen that decides whether the activity toolbar is shown. */
interface ToolbarConfigurable {
    fun isToolbarVisible(): Boolean
}
