/*
 * Immutable latitude and longitude pair kept as strings as given, so no parsing, range check or
 * rounding happens in this class. Either may be null, and the no-argument constructor sets both
 * null.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop;

import androidx.appcompat.widget.n0_2;
import com.afollestad.materialdialogs.utils.a_2;

public final class ShopLocation {

    public final String latitude;
    public final String longitude;

    public ShopLocation(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public ShopLocation() {
        this(null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopLocation)) {
            return false;
        }
        ShopLocation shopLocation = (ShopLocation) other;
        if (!a_2.g(this.latitude, shopLocation.latitude)) {
            return false;
        }
        return a_2.g(this.longitude, shopLocation.longitude);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: latitude "a" with longitude null hashes to 97 * 31 = 3007, while the reverse
        // gives 97.
        int result = (this.latitude == null ? 0 : this.latitude.hashCode()) * 31;
        String str = this.longitude;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return n0_2.d("ShopLocation(latitude=", this.latitude, ", longitude=", this.longitude, ")");
    }
}
