/*
 * Builds the paged transaction history for the screen. Rows from the repository's paged source are
 * wrapped as list items, date separator rows are inserted between them, and the stream is cached
 * in the view model scope. pagingUiState is one state flow exposed under two more names, so a
 * write through any of the three is seen by all.
 */
package ua.com.wl.presentation.screens.history.transactions

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import bindings.ShopBindingAdapters
import app.repository.EventRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import state.PagingUiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.utils.DateFormatter
import ua.com.wl.utils.DateTimeUtils
import ua.com.wl.utils.DeviceUtils

class TransactionsHistoryFragmentVM(application: Application, historyInteractor: EventRepository) :
    StatelessFragmentViewModel(application) {

    /**
     * Starts as Initial, and nothing in this class changes it, so updates must come through one of
     * its aliases.
     */
    val pagingUiState = MutableStateFlow<PagingUiState>(PagingUiState.Initial)

    /** [pagingUiState] under the names the list layout and the state observer read. */
    @JvmField
    val uiStateFlow: MutableStateFlow<PagingUiState> = pagingUiState

    @JvmField
    val state: MutableStateFlow<PagingUiState> = pagingUiState

    /**
     * Order matters: items are wrapped before insertSeparators because its lambda reads the
     * wrapped createdAt, and cachedIn comes last so collectors share the separator work instead of
     * redoing it.
     */
    val pagingData: Flow<PagingData<TransactionsHistoryItem>> = historyInteractor.pagedEventSchedule(
        1,
        DeviceUtils.pagingConfigDefault()
    )
        .map { data ->
            data.map { item -> TransactionsHistoryItem.ListItem(item) }
        }
        .map { data ->
            data.insertSeparators<TransactionsHistoryItem.ListItem, TransactionsHistoryItem>(
                TerminalSeparatorType.FULLY_COMPLETE
            ) { before, after ->
                if (after == null) { // don't add separator for the last sorted element
                    null
                } else if (before == null) { // add separator for the first sorted element
                    // With FULLY_COMPLETE, this header is only added once the start of the list is
                    // loaded, and it is formatted from the first row's createdAt in the dd MMM
                    // yyyy pattern.
                    TransactionsHistoryItem.SeparatorItem(
                        DateFormatter.formatDateTime(
                            "dd MMM yyyy",
                            after.item?.createdAt
                        )
                    )
                } else if (DateTimeUtils.compareDates(
                        "yyyy-MM-dd",
                        ShopBindingAdapters.dateOf(before),
                        ShopBindingAdapters.dateOf(after)
                    ).after()
                ) { // add separator if elements have different dates
                    TransactionsHistoryItem.SeparatorItem(
                        DateFormatter.formatDateTime(
                            "dd MMM yyyy",
                            after.item?.createdAt
                        )
                    )
                } else null
            }
        }
        .cachedIn(viewModelScope)

    /** The paged rows, as the screen collects them. */
    val pagingDataFlow: Flow<PagingData<TransactionsHistoryItem>>
        get() = pagingData
}
