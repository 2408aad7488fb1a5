package ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types;

import com.google.gson.annotations.SerializedName;

/**
 * Direction of a balance-history transaction ("accounting_type"): money or bonuses in or out.
 */
public enum AccountingTypeEnum {

    @SerializedName("INCOME")
    INCOME("INCOME"),
    @SerializedName("EXPENSE")
    EXPENSE("EXPENSE");

    private final String value;

    AccountingTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
