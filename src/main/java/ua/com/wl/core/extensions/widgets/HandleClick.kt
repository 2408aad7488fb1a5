/*
 * Runs a click listener for a view; when singleClick is set, setClickableFocusable is called with
 * false first.
 */
package ua.com.wl.core.extensions.widgets

import android.view.View
import ua.com.wl.core.extensions.widgets.ViewExtKt.setClickableFocusable

private suspend inline fun handleClick(
    view: View,
    singleClick: Boolean,
    crossinline clickListener: suspend (View) -> Unit
) {
    if (singleClick) setClickableFocusable(view, false)
    clickListener(view)
}
