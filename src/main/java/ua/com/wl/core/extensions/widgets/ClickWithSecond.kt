/*
 * Feeds a producer scope one Unit per click on the given view.
 */
package ua.com.wl.core.extensions.widgets

import android.view.View
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@ExperimentalCoroutinesApi
private suspend fun ProducerScope<Unit>.clickWithSecond(
    view: View
) {
    view.setOnClickListener { trySend(Unit) }
    // Keeps the producer open until it is closed, then unsets the click listener.
    awaitClose { view.setOnClickListener(null) }
}
