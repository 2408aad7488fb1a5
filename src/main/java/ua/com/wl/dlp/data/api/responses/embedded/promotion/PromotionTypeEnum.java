package ua.com.wl.dlp.data.api.responses.embedded.promotion;

import com.google.gson.annotations.SerializedName;

/**
 * Type of a promotion as the API sends it ("type"): a discount or a cash back on an offer, a product, the
 * whole receipt, a category or a category tree. Mapped to the stored PromotionType by constant name.
 */
public enum PromotionTypeEnum {

    @SerializedName("OFFER_DISCOUNT")
    OFFER_DISCOUNT("OFFER_DISCOUNT"),
    @SerializedName("PRODUCT_DISCOUNT")
    PRODUCT_DISCOUNT("PRODUCT_DISCOUNT"),
    @SerializedName("RECEIPT_DISCOUNT")
    RECEIPT_DISCOUNT("RECEIPT_DISCOUNT"),
    @SerializedName("CATEGORY_DISCOUNT")
    CATEGORY_DISCOUNT("CATEGORY_DISCOUNT"),
    @SerializedName("CATEGORY_TREE_DISCOUNT")
    CATEGORY_TREE_DISCOUNT("CATEGORY_TREE_DISCOUNT"),
    @SerializedName("OFFER_CASH_BACK")
    OFFER_CASH_BACK("OFFER_CASH_BACK"),
    @SerializedName("PRODUCT_CASH_BACK")
    PRODUCT_CASH_BACK("PRODUCT_CASH_BACK"),
    @SerializedName("RECEIPT_CASH_BACK")
    RECEIPT_CASH_BACK("RECEIPT_CASH_BACK"),
    @SerializedName("CATEGORY_CASH_BACK")
    CATEGORY_CASH_BACK("CATEGORY_CASH_BACK"),
    @SerializedName("CATEGORY_TREE_CASH_BACK")
    CATEGORY_TREE_CASH_BACK("CATEGORY_TREE_CASH_BACK");

    private final String value;

    PromotionTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
