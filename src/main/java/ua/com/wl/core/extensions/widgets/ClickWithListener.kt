/*
 * Suspends to run the given click listener and returns its result.
 */
package ua.com.wl.core.extensions.widgets

private suspend fun clickWithListener(
    clickListener: suspend () -> Unit
) = clickListener()
