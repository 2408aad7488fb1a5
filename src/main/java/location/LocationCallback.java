/*
 * Callback base whose onLocationResult does nothing unless a subclass overrides it.
 */
package location;

import com.google.android.gms.location.LocationResult;

public class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
