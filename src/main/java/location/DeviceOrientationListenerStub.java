/*
 * Binder-side base type for DeviceOrientationListenerInterface that passes null to BinderStub and
 * exposes DEFAULT_VALUE as the constant 0.
 */
package location;

import android.os.Parcel;

import service.BinderStub;

public class DeviceOrientationListenerStub extends BinderStub implements DeviceOrientationListenerInterface {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected DeviceOrientationListenerStub() {
        super(null);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw new NoSuchMethodError();
    }
}
