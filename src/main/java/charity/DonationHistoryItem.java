/*
 * Holds one donation history entry as Gson fills it: accounting type, creation time as text, the
 * nested DonateDetail, the donated sum as a whole number and as a Double, and the initial and
 * resulting values with their money texts.
 */
package charity;

import com.google.gson.annotations.SerializedName;

/**
 * No accessors, equals or hashCode are declared, so instances compare by identity.
 */
public final class DonationHistoryItem {
    @SerializedName("accounting_type")
    private String accountingType;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("detail")
    private DonateDetail detail;
    @SerializedName("donated_sum")
    private Long donatedSum;
    @SerializedName("donated_sum_in_money")
    private Double donatedSumInMoney;
    @SerializedName("initial_value")
    private Integer initialValue;
    @SerializedName("initial_value_money")
    private String initialValueMoney;
    @SerializedName("resulting_value")
    private Integer resultingValue;
    @SerializedName("resulting_value_money")
    private String resultingValueMoney;
}
