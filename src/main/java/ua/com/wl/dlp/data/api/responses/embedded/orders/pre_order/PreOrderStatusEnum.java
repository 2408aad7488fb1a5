package ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order;

import com.google.gson.annotations.SerializedName;

/**
 * Status of a pre-order as the API reports it, in the order the pre-order passes through them.
 */
public enum PreOrderStatusEnum {

    @SerializedName("OPENED")
    OPENED("OPENED"),
    @SerializedName("REJECTED")
    REJECTED("REJECTED"),
    @SerializedName("CONFIRMED")
    CONFIRMED("CONFIRMED"),
    @SerializedName("PROCESSED")
    PROCESSED("PROCESSED"),
    @SerializedName("IN_DELIVERY")
    IN_DELIVERY("IN_DELIVERY"),
    @SerializedName("CLOSED")
    CLOSED("CLOSED");

    private final String value;

    PreOrderStatusEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
