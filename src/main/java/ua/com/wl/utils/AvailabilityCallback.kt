package ua.com.wl.utils

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

/**
 * trySend never blocks the system callback thread; a failed send is ignored.
 */
class AvailabilityCallback(private val channel: ProducerScope<Boolean>) : ConnectivityManager.NetworkCallback() {
    // Every matching network is reported, so the loss of one leaves the others available.
    private val networks = java.util.Collections.synchronizedSet(HashSet<Network>())

    override fun onAvailable(network: Network) {
        networks.add(network)
        channel.trySend(true)
    }

    override fun onLost(network: Network) {
        networks.remove(network)
        channel.trySend(networks.isNotEmpty())
    }

    override fun onUnavailable() {
        channel.trySend(false)
    }
}
