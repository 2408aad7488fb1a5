/*
 * Read-only holder that Gson fills by the two serialized names. There is no setter and no
 * constructor taking values, so the two getters are the only way to read the flags. Equality and
 * hash cover both flags, and null counts as a value of its own.
 */
package permissions;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * What an offer allows at the shop it was asked for, as the API sends it with a product
 * ({"is_pre_order_allowed": ..., "is_delivery_allowed": ...}); either may be null.
 */
public final class Permissions {

    @SerializedName("is_pre_order_allowed")
    private Boolean isPreOrderAllowed;

    @SerializedName("is_delivery_allowed")
    private Boolean isDeliveryAllowed;

    /**
     * Returns the raw Boolean. It is null when the JSON key is missing or null, so callers must
     * check before unboxing, and the same goes for isDeliveryAllowed.
     */
    public final Boolean isPreOrderAllowed() {
        return this.isPreOrderAllowed;
    }

    public final Boolean isDeliveryAllowed() {
        return this.isDeliveryAllowed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Permissions)) {
            return false;
        }
        Permissions that = (Permissions) other;
        // An offer with both flags null equals another with both null, but not one with false.
        return Objects.equals(this.isPreOrderAllowed, that.isPreOrderAllowed)
                && Objects.equals(this.isDeliveryAllowed, that.isDeliveryAllowed);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.isPreOrderAllowed, this.isDeliveryAllowed);
    }

    @Override
    public String toString() {
        return "Permissions(isPreOrderAllowed=" + this.isPreOrderAllowed + ", isDeliveryAllowed=" + this.isDeliveryAllowed + ")";
    }
}
