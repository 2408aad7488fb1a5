/*
 * Wraps a remote IBinder as a LocationListenerInterface using the ILocationListener descriptor and
 * 0.
 */
package location;

import android.os.IBinder;

import service.BinderProxy;

public final class LocationListenerProxy extends BinderProxy implements LocationListenerInterface {
    public LocationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener", 0);
    }
}
