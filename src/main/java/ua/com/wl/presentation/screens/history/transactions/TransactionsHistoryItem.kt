/*
 * Rows for the history list: either a possibly null transaction or a possibly null date header.
 */
package ua.com.wl.presentation.screens.history.transactions

import transactions.TransactionItem as Transaction

sealed class TransactionsHistoryItem {
    data class ListItem(val item: Transaction?) : TransactionsHistoryItem()
    data class SeparatorItem(val date: String?) : TransactionsHistoryItem()
}
