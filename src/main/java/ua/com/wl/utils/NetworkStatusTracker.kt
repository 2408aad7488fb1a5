/*
 * Reports whether any internet-capable VPN, Wi-Fi, Ethernet or cellular network is up, as a flow
 * of booleans. Each collection registers its own callback with the system, which pushes values
 * into the flow, and unregisters it when the collector stops. Nothing is emitted until the first
 * callback fires.
 */
package ua.com.wl.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetworkStatusTracker(context: Context) {
    /**
     * Looked up once, when the tracker is built.
     */
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * A cold flow, so two collectors mean two registered callbacks.
     */
    val isAvailable = callbackFlow<Boolean> {
        val networkStatusCallback = AvailabilityCallback(this)
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
            .let {
                // A network matches if it has internet capability and any one of the listed
                // transports.
                connectivityManager.registerNetworkCallback(it, networkStatusCallback)
            }
        // Keeps the producer open until the collector cancels; callbackFlow fails without this
        // call.
        awaitClose { connectivityManager.unregisterNetworkCallback(networkStatusCallback) }
    }

    /** The same flow under the name the profile, feedback and other screens read. */
    val availability: Flow<Boolean>
        get() = isAvailable
}
