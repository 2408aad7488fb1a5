/*
 * Wraps a remote IBinder as a DeviceOrientationListenerInterface, passing BinderProxy the
 * IDeviceOrientationListener descriptor string and 0.
 */
package location;

import android.os.IBinder;

import service.BinderProxy;

public final class DeviceOrientationListenerProxy extends BinderProxy implements DeviceOrientationListenerInterface {
    public DeviceOrientationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener", 0);
    }
}
