/*
 * Holds a promotion's criteria read from the JSON keys date_range and receipt_total_price through
 * Gson SerializedName. The class declares no constructor or setters, so the fields are filled by
 * Gson, which assigns private fields reflectively, and they stay null otherwise. equals, hashCode
 * and toString all cover both fields.
 */
package promotion;

import dto.DatesRangeDto;

public final class PromotionCriteria {
    @com.google.gson.annotations.SerializedName("date_range")
    private DatesRangeDto dateRange;

    /**
     * Held as a String; this class does no numeric parsing of the value.
     */
    @com.google.gson.annotations.SerializedName("receipt_total_price")
    private String receiptTotalPrice;

    public final DatesRangeDto getDateRange() {
        return dateRange;
    }

    public final String getReceiptTotalPrice() {
        return receiptTotalPrice;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof PromotionCriteria)) {
                return false;
            } else {
                PromotionCriteria dto = (PromotionCriteria)obj;
                if (!com.afollestad.materialdialogs.utils.a_2.g(this.dateRange, dto.dateRange)) {
                    return false;
                } else {
                    return com.afollestad.materialdialogs.utils.a_2.g(this.receiptTotalPrice, dto.receiptTotalPrice);
                }
            }
        }
    }

    /**
     * Example: with both fields null the result is 0; with only receiptTotalPrice set, the result
     * is that String's hashCode, since the null date range contributes 0 * 31.
     */
    public int hashCode() {
        DatesRangeDto dateRange = this.dateRange;
        int result = (dateRange == null ? 0 : dateRange.hashCode()) * 31;
        String receiptTotalPrice = this.receiptTotalPrice;
        return result + (receiptTotalPrice != null ? receiptTotalPrice.hashCode() : 0);
    }

    /**
     * The printed label is PromotionCriteriaDto and the date field prints as datesRange, so log
     * text does not match the class and field names here.
     */
    public String toString() {
        DatesRangeDto dateRange = this.dateRange;
        String receiptTotalPrice = this.receiptTotalPrice;
        return "PromotionCriteriaDto(datesRange=" + dateRange + ", receiptTotalPrice=" + receiptTotalPrice + ")";
    }
}
