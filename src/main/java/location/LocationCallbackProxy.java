/*
 * Wraps a remote IBinder as a LocationCallbackInterface using the ILocationCallback descriptor and
 * 0.
 */
package location;

import android.os.IBinder;

import service.BinderProxy;

public final class LocationCallbackProxy extends BinderProxy implements LocationCallbackInterface {
    public LocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationCallback", 0);
    }
}
