/*
 * Sends the clicked view itself into a producer's channel on every click.
 */
package ua.com.wl.core.extensions.widgets

import android.view.View
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@ExperimentalCoroutinesApi
private suspend fun ProducerScope<View>.clicksProducer(
    view: View
) {
    view.setOnClickListener { trySend(view) }
    // Keeps the listener in place until the channel closes, then clears it.
    awaitClose { view.setOnClickListener(null) }
}
