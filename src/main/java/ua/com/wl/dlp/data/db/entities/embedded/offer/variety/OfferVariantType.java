package ua.com.wl.dlp.data.db.entities.embedded.offer.variety;

/**
 * Kind of an offer's variant, which tells which of its prices applies. Each constant's value is its own name,
 * so valueOf(getValue()) gives it back.
 */
public enum OfferVariantType {

    PRODUCT("PRODUCT"),
    TRADE_ITEM("TRADE_ITEM"),
    SIZE("SIZE"),
    WEIGHT("WEIGHT");

    private final String value;

    OfferVariantType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
