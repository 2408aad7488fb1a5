/*
 * Function object that unwraps the transaction from an item response, and yields null when the
 * response is null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse
import transactions.AccountingTransaction

private object CollectBonusesPerOfferViewLambda : (ItemResponse<AccountingTransaction>?) -> AccountingTransaction? {
    override fun invoke(item: ItemResponse<AccountingTransaction>?): AccountingTransaction? = item?.results
}
