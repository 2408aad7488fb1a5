package ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment;

import com.google.gson.annotations.SerializedName;

/**
 * Payment method of a pre-order as the API reports it ("payment_method"). As in PreOrderParams.PaymentMethod,
 * the constant CARD travels as "BY_CARD".
 */
public enum PreOrderPaymentMethodEnum {

    @SerializedName("CASH")
    CASH("CASH"),
    @SerializedName("BY_CARD")
    CARD("BY_CARD"),
    @SerializedName("ONLINE")
    ONLINE("ONLINE");

    private final String value;

    PreOrderPaymentMethodEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
