package transactions;

import aa.b_2;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.AccountingTypeEnum;

/**
 * Balance-history entry with an accounting type and a detail; only the detail has a getter.
 */
public final class AccountingTransaction extends BaseTransaction {
    @b_2("accounting_type")
    private AccountingTypeEnum accountingType;
    @b_2("detail")
    private BalanceChangeDetail detail;

    public final BalanceChangeDetail getDetail() {
        return this.detail;
    }
}
