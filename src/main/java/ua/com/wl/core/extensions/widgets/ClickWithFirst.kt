/*
 * Sends Unit into a producer's channel each time the view is clicked.
 */
package ua.com.wl.core.extensions.widgets

import android.view.View
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@ExperimentalCoroutinesApi
private suspend fun ProducerScope<Unit>.clickWithFirst(
    view: View
) {
    view.setOnClickListener { trySend(Unit) }
    // Suspends until the channel closes, then clears the click listener.
    awaitClose { view.setOnClickListener(null) }
}
