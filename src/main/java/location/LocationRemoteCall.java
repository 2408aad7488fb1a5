/*
 * Registers a location listener when run against a LocationServiceClient. The constructor captures
 * the client, call handler, callback, ApiCallback, zzbc request and listener holder. accept then
 * wraps the TaskSource in a LocationUpdateCall and registers the request, holder and that call in
 * the service client's listener registry.
 */
package location;

import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.measurement.j3_2;

import api.ListenerHolder;
import api.RemoteCall;
import service.LocationServiceClient;
import tasks.TaskSource;

import java.util.Objects;

public final class LocationRemoteCall implements RemoteCall {
    public final LocationClient client;
    public final LocationClient.CallHandler call;
    public final LocationCallback callback;
    public final LocationClient.ApiCallback listener;
    public final zzbc removeRequest;
    public final ListenerHolder listenerHolder;

    public LocationRemoteCall(LocationClient locationClient, LocationClient.CallHandler callHandler, LocationCallback locationCallback, LocationClient.ApiCallback apiCallback, zzbc request, ListenerHolder holder) {
        this.client = locationClient;
        this.call = callHandler;
        this.callback = locationCallback;
        this.listener = apiCallback;
        this.removeRequest = request;
        this.listenerHolder = holder;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        LocationClient locationClient = this.client;
        LocationClient.CallHandler callHandler = this.call;
        LocationCallback locationCallback = this.callback;
        LocationClient.ApiCallback apiCallback = this.listener;
        zzbc request = this.removeRequest;
        ListenerHolder holder = this.listenerHolder;
        LocationServiceClient serviceClient = (LocationServiceClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        // requireNonNull throws NullPointerException early if the captured client is null.
        Objects.requireNonNull(locationClient);
        // The j3_2 built from client, handler, callback and listener is the object that
        // LocationUpdateCall.onComplete later casts and calls.
        LocationClient.LocationUpdateCall updateCall = new LocationClient.LocationUpdateCall(taskSource, new j3_2(locationClient, callHandler, locationCallback, apiCallback));
        request.zza(locationClient.b);
        // Registration runs under the registry's own lock, so concurrent accept calls on the same
        // service client register one at a time.
        synchronized (serviceClient.listenerRegistry) {
            serviceClient.listenerRegistry.register(request, holder, updateCall);
        }
    }
}
