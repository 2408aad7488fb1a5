package ua.com.wl.dlp.data.db.entities.embedded.promotion;

/**
 * Which kinds of promotion an offer has: cash back only, discount only, both (ALL), or none known (UNDEFINED).
 */
public enum PromotionOverallType {

    CASH_BACK("CASH_BACK"),
    DISCOUNT("DISCOUNT"),
    ALL("ALL"),
    UNDEFINED("UNDEFINED");

    private final String value;

    PromotionOverallType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
