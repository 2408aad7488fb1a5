/*
 * Holds a shop's city id and name as Gson reads them, and compares instances by both fields.
 */
package app.shop;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * The city of a shop as the shop API sends it ("city"): id and name.
 */
public final class ShopCityDto {

    /**
     * A primitive, so a missing id reads as 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopCityDto)) {
            return false;
        }
        ShopCityDto that = (ShopCityDto) other;
        // Two cities are equal only when both the id and the name match. Names are compared
        // null-safely.
        return this.id == that.id
                && Objects.equals(this.name, that.name);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal cities hash alike.
        return Objects.hash(this.id, this.name);
    }

    @Override
    public String toString() {
        return "ShopCityDto(id=" + this.id + ", name=" + this.name + ")";
    }
}
