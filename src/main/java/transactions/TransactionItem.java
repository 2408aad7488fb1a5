package transactions;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.AccountingTypeEnum;

/**
 * One entry of the balance history (GET /api/mobile/v2/consumer/balance/history/): when it was
 * made and the balance before and after (from BaseTransaction), whether it added to or took from
 * the balance, and what it was for.
 */
public final class TransactionItem extends BaseTransaction {

    @SerializedName("accounting_type")
    private AccountingTypeEnum accountingType;

    @SerializedName("detail")
    private TransactionDetails details;

    public final AccountingTypeEnum getAccountingType() {
        return this.accountingType;
    }

    public final TransactionDetails getDetails() {
        return this.details;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionItem)) {
            return false;
        }
        TransactionItem that = (TransactionItem) other;
        return Objects.equals(getCreatedAt(), that.getCreatedAt())
                && getResultingValue() == that.getResultingValue()
                && Objects.equals(getResultingValueMoney(), that.getResultingValueMoney())
                && this.accountingType == that.accountingType
                && Objects.equals(this.details, that.details);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getCreatedAt(), getResultingValue(), getResultingValueMoney(), this.accountingType, this.details);
    }

    @Override
    public String toString() {
        return "TransactionItem(createdAt=" + getCreatedAt() + ", accountingType=" + this.accountingType
                + ", details=" + this.details + ")";
    }
}
