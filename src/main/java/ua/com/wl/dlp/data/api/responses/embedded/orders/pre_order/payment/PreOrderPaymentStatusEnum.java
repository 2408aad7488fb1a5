package ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment;

import com.google.gson.annotations.SerializedName;

/**
 * Payment state of a pre-order ("payment_status"). The app only carries it; no screen reads it.
 */
public enum PreOrderPaymentStatusEnum {

    @SerializedName("NOT_PAID")
    NOT_PAID("NOT_PAID"),
    @SerializedName("PAID")
    PAID("PAID"),
    @SerializedName("FAILED")
    FAILED("FAILED"),
    @SerializedName("REFUNDED")
    REFUNDED("REFUNDED");

    private final String value;

    PreOrderPaymentStatusEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
