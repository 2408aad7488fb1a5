package ua.com.wl.utils

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

/**
 * trySend never blocks the system callback thread; a failed send is ignored.
 */
class AvailabilityCallback(private val channel: ProducerScope<Boolean>) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        channel.trySend(true)
    }

    override fun onLost(network: Network) {
        channel.trySend(false)
    }

    override fun onUnavailable() {
        channel.trySend(false)
    }
}
