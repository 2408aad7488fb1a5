package ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment;

import com.google.gson.annotations.SerializedName;

/**
 * Delivery type of a pre-order as the API reports it ("delivery_type"); same values as PreOrderParams.DeliveryType.
 */
public enum PreOrderDeliveryTypeEnum {

    @SerializedName("DELIVERY")
    DELIVERY("DELIVERY"),
    @SerializedName("TAKEAWAY")
    TAKEAWAY("TAKEAWAY"),
    @SerializedName("IN_PLACE")
    IN_PLACE("IN_PLACE");

    private final String value;

    PreOrderDeliveryTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
