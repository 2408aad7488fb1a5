package ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order;

/**
 * Whether the operator should call back about a pre-order (WAITING is the default); mapped to
 * PreOrderParams.OperatorCallback by name.
 */
public enum PreOrderOperatorCallback {

    WAITING("WAITING"),
    NOT_NEED("NOT_NEED");

    private final String value;

    PreOrderOperatorCallback(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
