package ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order;

/**
 * How the consumer pays for a pre-order, as chosen on the ordering screen; mapped to
 * PreOrderParams.PaymentMethod by name.
 */
public enum PreOrderPaymentMethod {

    CASH("CASH"),
    CARD("CARD"),
    ONLINE("ONLINE");

    private final String value;

    PreOrderPaymentMethod(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
