package ua.com.wl.dlp.data.db.entities.embedded.promotion;

/**
 * Stored type of an order's promotion; the same constants as the API's PromotionTypeEnum, mapped by name.
 */
public enum PromotionType {

    OFFER_DISCOUNT("OFFER_DISCOUNT"),
    PRODUCT_DISCOUNT("PRODUCT_DISCOUNT"),
    RECEIPT_DISCOUNT("RECEIPT_DISCOUNT"),
    CATEGORY_DISCOUNT("CATEGORY_DISCOUNT"),
    CATEGORY_TREE_DISCOUNT("CATEGORY_TREE_DISCOUNT"),
    OFFER_CASH_BACK("OFFER_CASH_BACK"),
    PRODUCT_CASH_BACK("PRODUCT_CASH_BACK"),
    RECEIPT_CASH_BACK("RECEIPT_CASH_BACK"),
    CATEGORY_CASH_BACK("CATEGORY_CASH_BACK"),
    CATEGORY_TREE_CASH_BACK("CATEGORY_TREE_CASH_BACK");

    private final String value;

    PromotionType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
