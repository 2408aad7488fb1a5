/*
 * Reads a pre-order's shop from JSON through Gson field names and compares shops by all four
 * values.
 */
package shops;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * The shop of a pre-order ("shop" of the pre-order): id, name, address and logo URL.
 */
public final class ShopInfo {

    /**
     * A primitive, so a response without an id leaves it at 0 rather than null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("thumb_logo")
    private String logo;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getLogo() {
        return this.logo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopInfo)) {
            return false;
        }
        ShopInfo that = (ShopInfo) other;
        // The id is compared with == since it is an int; the three strings go through the
        // null-safe Objects.equals.
        return this.id == that.id
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.address, that.address)
                && Objects.equals(this.logo, that.logo);
    }

    @Override
    public int hashCode() {
        // Boxes id into an Integer for Objects.hash; an id of 7 with all strings null gives
        // ((1*31+7)*31*31)*31 = 1132058.
        return Objects.hash(this.id, this.name, this.address, this.logo);
    }

    @Override
    public String toString() {
        return "ShopInfo(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ", logo=" + this.logo + ")";
    }
}
