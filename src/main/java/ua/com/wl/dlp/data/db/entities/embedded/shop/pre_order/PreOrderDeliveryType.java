package ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order;

/**
 * How the consumer receives a pre-order, as chosen on the ordering screen. Each constant's value is its own
 * name; it is mapped to PreOrderParams.DeliveryType by name.
 */
public enum PreOrderDeliveryType {

    DELIVERY("DELIVERY"),
    TAKEAWAY("TAKEAWAY"),
    IN_PLACE("IN_PLACE");

    private final String value;

    PreOrderDeliveryType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
