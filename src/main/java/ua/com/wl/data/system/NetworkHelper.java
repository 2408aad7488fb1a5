/*
 * Tracks whether the device has a usable network and publishes the result as a Status in LiveData.
 * A lifecycle observer adds the callbacks on ON_CREATE and removes them on ON_DESTROY.
 * Connectivity callbacks keep a set of live networks and post each new status. The status observer
 * turns every change into a broadcast.
 */
package ua.com.wl.data.system;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.MutableLiveData;

import com.google.android.play.core.assetpacks.d1_2;

import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class NetworkHelper implements LifecycleObserver {
    public final ConnectivityManager connectivityManager;
    public final NetworkRequest networkRequest;

    public final ConnectivityManager.NetworkCallback networkCallback;

    public final MutableLiveData<Status> statusLiveData;

    public final Observer<Status> statusObserver;

    public NetworkHelper(final Context context) {
        connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        // The transports are alternatives, so a network on any one of them matches the request.
        networkRequest = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();
        networkCallback = new ConnectivityManager.NetworkCallback() {
            // Holds the matching networks that are currently up, so losing one network while
            // another remains does not report a loss.
            private final Set<Network> networks = Collections.synchronizedSet(new HashSet<Network>());

            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                networks.add(network);
                d1_2.h0(NetworkHelper.this.statusLiveData, Status.AVAILABLE);
            }

            @Override
            public void onLosing(Network network, int maxMsToLive) {
                super.onLosing(network, maxMsToLive);
                // Losing is reported, but the network stays in the set until onLost removes it.
                d1_2.h0(NetworkHelper.this.statusLiveData, Status.LOSING);
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                networks.remove(network);
                // LOST is posted only once the last tracked network is gone. For example, with
                // Wi-Fi and cellular both up, dropping Wi-Fi still posts AVAILABLE.
                d1_2.h0(NetworkHelper.this.statusLiveData, networks.isEmpty() ? Status.LOST : Status.AVAILABLE);
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                d1_2.h0(NetworkHelper.this.statusLiveData, Status.UNAVAILABLE);
            }
        };
        // The starting value comes from the active network at construction time, because the
        // callbacks only report changes after registration.
        boolean isConnected = false;
        ConnectivityManager manager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        if (manager != null) {
            NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                isConnected = true;
            }
        }
        final Status initialStatus = isConnected ? Status.AVAILABLE : Status.UNAVAILABLE;
        statusLiveData = new MutableLiveData<>(initialStatus);
        statusObserver = new NetworkStatusBroadcaster(this, context);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void registerCallback() {
        // observeForever delivers the current value at once, so the starting status is broadcast
        // as soon as the callbacks are registered.
        statusLiveData.observeForever(statusObserver);
        if (connectivityManager != null)
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void unregisterCallback() {
        // Exceptions from unregistering are swallowed, and the finally block still detaches the
        // observer so no more broadcasts are sent.
        try {
            if (connectivityManager != null)
                connectivityManager.unregisterNetworkCallback(networkCallback);
        } catch (Exception ignored) {
        } finally {
            statusLiveData.removeObserver(statusObserver);
        }
    }

    public enum Status {
        UNDEFINED,
        AVAILABLE,
        LOSING,
        LOST,
        UNAVAILABLE
    }
}
