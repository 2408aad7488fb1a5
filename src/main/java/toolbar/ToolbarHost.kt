package toolbar

/**
 * A screen (or the activity) that puts its own content in the activity toolbar; read when a
 * fragment resumes. null keeps the toolbar without screen content.
 */
interface ToolbarHost {
    fun getToolbarContent(): ToolbarContent? = null
}
