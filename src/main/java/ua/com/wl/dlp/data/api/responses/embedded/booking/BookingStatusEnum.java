/*
 * Booking states as received in responses; each constant's SerializedName and getValue string
 * match its own name, so Gson maps the JSON text straight onto the constant.
 */
package ua.com.wl.dlp.data.api.responses.embedded.booking;

import com.google.gson.annotations.SerializedName;

public enum BookingStatusEnum {
    @SerializedName("OPENED")
    OPENED("OPENED"),
    @SerializedName("CONFIRMED")
    CONFIRMED("CONFIRMED"),
    @SerializedName("REJECTED")
    REJECTED("REJECTED"),
    @SerializedName("REJECTED_BY_CONSUMER")
    REJECTED_BY_CONSUMER("REJECTED_BY_CONSUMER");

    private final String value;

    BookingStatusEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
