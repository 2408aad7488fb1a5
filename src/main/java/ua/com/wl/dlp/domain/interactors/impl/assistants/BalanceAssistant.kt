/*
 * Copies the balances from an accounting transaction into the stored profile inside one database
 * transaction, then reports each balance that actually changed to the injected event handler.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import events.BalanceEvent
import profile.Profile
import transactions.AccountingTransaction
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.cartDao

internal class BalanceAssistant(
    private val database: UployalDatabase,
    private val eventHandler: suspend (BalanceEvent) -> Unit
) {

    suspend fun processBalanceChangeResponse(changeResponse: AccountingTransaction) {
        database.withTransaction {
            // With no stored profile, the block exits early: nothing is saved and no event is
            // sent.
            val sourceProfile = database.cartDao().getFirst() ?: return@withTransaction
            val updatedProfile = sourceProfile.copy(
                moneyBalance = changeResponse.resultingValueMoney,
                bonusesBalance = changeResponse.resultingValue
            )

            database.cartDao().save(updatedProfile)

            // Runs inside the transaction and compares against the pre-update copy, so the
            // comparison sees the old balances.
            notifyAboutBalanceChanges(sourceProfile, changeResponse)
        }
    }

    private suspend fun notifyAboutBalanceChanges(sourceProfile: Profile, changeResponse: AccountingTransaction) {
        // Each balance is checked on its own, e.g. money 100→100 and bonuses 5→7 emits only
        // BonusesBalanceChanged(7).
        if (sourceProfile.moneyBalance != changeResponse.resultingValueMoney) {
            eventHandler(BalanceEvent.MoneyBalanceChanged(changeResponse.resultingValueMoney))
        }
        if (sourceProfile.bonusesBalance != changeResponse.resultingValue) {
            eventHandler(BalanceEvent.BonusesBalanceChanged(changeResponse.resultingValue))
        }
    }
}
