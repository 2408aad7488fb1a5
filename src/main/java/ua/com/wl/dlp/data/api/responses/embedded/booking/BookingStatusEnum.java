package ua.com.wl.dlp.data.api.responses.embedded.booking;

import aa.b_2;

public enum BookingStatusEnum {
    /**
     * Every constant's value equals its name(); REJECTED and REJECTED_BY_CONSUMER are separate
     * outcomes.
     */
    @b_2("OPENED")
    OPENED("OPENED"),
    @b_2("CONFIRMED")
    CONFIRMED("CONFIRMED"),
    @b_2("REJECTED")
    REJECTED("REJECTED"),
    @b_2("REJECTED_BY_CONSUMER")
    REJECTED_BY_CONSUMER("REJECTED_BY_CONSUMER");

    private final String value;

    BookingStatusEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
