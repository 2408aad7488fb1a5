/*
 * Binder-side base for LocationListenerInterface; it reads a Location for transaction code 1 and
 * returns false for every other code.
 */
package location;

import android.location.Location;
import android.os.Parcel;

import service.BinderStub;
import service.LocationListenerBinder;
import service.ParcelUtil;

public abstract class LocationListenerStub extends BinderStub implements LocationListenerInterface {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected LocationListenerStub() {
        super(null);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            // The Location is decoded with Location.CREATOR before the binder instance is locked.
            Location location = ParcelUtil.read(data, Location.CREATOR);
            synchronized ((LocationListenerBinder) this) {
                throw null;
            }
        }
        return false;
    }
}
