package toolbar

/** Builds a screen's [ToolbarContent]: `toolbarContent { title { ... }; menu { R.menu.x } }`. */
fun toolbarContent(block: ToolbarContent.Builder.() -> Unit): ToolbarContent =
    ToolbarContent.Builder().apply(block).build()
