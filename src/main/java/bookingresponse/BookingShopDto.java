package bookingresponse;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import shop.CityInfo;

/**
 * The shop of a reservation as the reservation API sends it ("shop"): id, name, address, logo and city.
 */
public final class BookingShopDto {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("thumb_logo")
    private String thumbLogoUrl;

    @SerializedName("city")
    private CityInfo city;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getThumbLogoUrl() {
        return this.thumbLogoUrl;
    }

    public final CityInfo getCity() {
        return this.city;
    }

}
