/*
 * Marker binder interface implemented by both the location listener proxy and stub.
 */
package location;

import android.os.IInterface;

public interface LocationListenerInterface extends IInterface {
}
