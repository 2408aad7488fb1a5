package shop;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * The city of a booking's shop: id, name and time zone (Room-embedded in shop.BookingDetails, columns
 * shop_city_id, shop_city_name and shop_city_timezone; read from JSON as it is).
 */
public final class CityInfo {

    @SerializedName("id")
    public final Integer id;

    @SerializedName("name")
    public final String name;

    @SerializedName("timezone")
    public final String timezone;

    public CityInfo(Integer id, String name, String timezone) {
        this.id = id;
        this.name = name;
        this.timezone = timezone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CityInfo)) {
            return false;
        }
        CityInfo that = (CityInfo) other;
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.timezone, that.timezone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.timezone);
    }

    @Override
    public String toString() {
        return "CityInfo(id=" + this.id + ", name=" + this.name + ", timezone=" + this.timezone + ")";
    }
}
