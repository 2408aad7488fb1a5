package ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the operator calls the consumer back about a pre-order ("operator_call"); same values as
 * PreOrderParams.OperatorCallback.
 */
public enum PreOrderOperatorCallbackEnum {

    @SerializedName("WAITING")
    WAITING("WAITING"),
    @SerializedName("NOT_NEED")
    NOT_NEED("NOT_NEED");

    private final String value;

    PreOrderOperatorCallbackEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
