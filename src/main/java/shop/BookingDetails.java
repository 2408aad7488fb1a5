/*
 * Keeps the booked shop's identity, city, address and logo URL together with field-by-field
 * equality, hashing and a readable string. It has no JSON names, and its final fields are set only
 * through the constructor.
 */
package shop;

import java.util.Objects;

/**
 * The shop a table is booked in, as stored with the booking (Room-embedded in booking.Booking, columns
 * shop_id, shop_name, shop_address, shop_thumb_logo_url and the shop_city_* columns of cityInfo).
 */
public final class BookingDetails {

    public final Integer id;

    public final String name;

    public final CityInfo cityInfo;

    public final String address;

    public final String thumbLogoUrl;

    public BookingDetails(Integer id, String name, CityInfo cityInfo, String address, String thumbLogoUrl) {
        this.id = id;
        this.name = name;
        this.cityInfo = cityInfo;
        this.address = address;
        this.thumbLogoUrl = thumbLogoUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingDetails)) {
            return false;
        }
        BookingDetails that = (BookingDetails) other;
        // cityInfo is compared with CityInfo.equals, so two bookings match only when the city id,
        // name and time zone match too; a null field matches only null.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.cityInfo, that.cityInfo)
                && Objects.equals(this.address, that.address)
                && Objects.equals(this.thumbLogoUrl, that.thumbLogoUrl);
    }

    @Override
    public int hashCode() {
        // Takes in cityInfo's own hash, so objects that are equal also hash alike, as equals
        // requires.
        return Objects.hash(this.id, this.name, this.cityInfo, this.address, this.thumbLogoUrl);
    }

    @Override
    public String toString() {
        return "BookingDetails(id=" + this.id + ", name=" + this.name + ", cityInfo=" + this.cityInfo + ", address=" + this.address + ", thumbLogoUrl=" + this.thumbLogoUrl + ")";
    }
}
