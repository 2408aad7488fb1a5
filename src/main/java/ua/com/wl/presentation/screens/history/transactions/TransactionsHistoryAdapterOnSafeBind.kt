package ua.com.wl.presentation.screens.history.transactions

import android.view.View
import transactions.TransactionItem

// Click action bound to a transaction row: forwards the transaction to the click listener, if any.
internal fun TransactionsHistoryAdapter.onSafeBind(item: TransactionItem): suspend (View) -> Unit = {
    clickListener?.invoke(item)
}
