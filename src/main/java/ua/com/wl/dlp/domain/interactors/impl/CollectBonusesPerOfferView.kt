/*
 * Marks an offer's view bonuses as collected, then applies any returned transaction to the
 * balance.
 */
package ua.com.wl.dlp.domain.interactors.impl

import transactions.AccountingTransaction

internal suspend fun OffersInteractorImpl.collectBonusesPerOfferView(transactions: AccountingTransaction?, offerId: Int) {
    offersAssistant.markOfferBonusesCollected(offerId)

    if (transactions != null) {
        balanceAssistant.processBalanceChangeResponse(transactions)
    }
}
