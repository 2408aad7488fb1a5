/*
 * Receives ILocationCallback transactions and turns them into events posted to a
 * LocationCallbackBinder's listener. Code 1 carries a LocationResult and code 2 a
 * LocationAvailability. Any other code returns false, marking the transaction as unhandled.
 */
package location;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import service.AvailabilityEvent;
import service.BinderStub;
import service.LocationCallbackBinder;
import service.LocationResultEvent;
import service.ParcelUtil;

public abstract class LocationCallbackStub extends BinderStub implements LocationCallbackInterface {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            // The following cast requires every concrete instance to be a LocationCallbackBinder;
            // any other subclass would throw ClassCastException.
            LocationResult locationResult = ParcelUtil.read(data, LocationResult.CREATOR);
            ((LocationCallbackBinder) this).listener.post(new LocationResultEvent(locationResult));
            return true;
        } else if (code != 2) {
            // Codes other than 1 and 2 fall through as false, and nothing is written to reply.
            return false;
        } else {
            LocationAvailability locationAvailability = ParcelUtil.read(data, LocationAvailability.CREATOR);
            ((LocationCallbackBinder) this).listener.post(new AvailabilityEvent(locationAvailability));
            return true;
        }
    }
}
