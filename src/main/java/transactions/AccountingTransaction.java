/*
 * Transaction entry that adds an accounting type and a balance-change detail to the fields of
 * BaseTransaction; only the detail has a getter.
 */
package transactions;

import com.google.gson.annotations.SerializedName;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.AccountingTypeEnum;

public final class AccountingTransaction extends BaseTransaction {
    @SerializedName("accounting_type")
    private AccountingTypeEnum accountingType;
    @SerializedName("detail")
    private BalanceChangeDetail detail;

    public final BalanceChangeDetail getDetail() {
        return this.detail;
    }
}
