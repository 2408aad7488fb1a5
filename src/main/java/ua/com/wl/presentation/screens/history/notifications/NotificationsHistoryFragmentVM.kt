/*
 * Presents a paged history of events as list rows, with date header rows inserted between them,
 * and tracks network availability for the screen. Events come from EventRepository. Each one is
 * wrapped as a ListItem, then separators are inserted, and the result is cached in viewModelScope.
 * A collector started at construction copies the tracker's availability into networkAvailable. Two
 * suspend calls go back to the repositories: one marks notifications read, the other resolves the
 * current shop. uiState and selectedShop are one object, so a write through either name is seen
 * through both.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import extensions.toDateString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notifications.NotificationsReadRequest
import app.repository.EventRepository
import app.repository.SocialRepository
import state.PagingUiState
import state.UiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.Result
import ua.com.wl.utils.DateFormatter
import ua.com.wl.utils.DateTimeUtils
import ua.com.wl.utils.DeviceUtils
import ua.com.wl.utils.NetworkStatusTracker

class NotificationsHistoryFragmentVM(
    application: Application,
    val historyInteractor: EventRepository,
    val configurator: Configurator,
    val shopsInteractor: SocialRepository,
    networkStatusTracker: NetworkStatusTracker
) : StatelessFragmentViewModel(application) {

    val networkAvailable = MutableLiveData<Boolean>()

    val loadState = MutableStateFlow<UiState<Unit>>(UiState.Loading(false))
    /**
     * Starts as Initial and is the same flow instance that uiState exposes.
     */
    @JvmField
    val selectedShop = MutableStateFlow<PagingUiState>(PagingUiState.Initial)

    /** The list's paging state ([selectedShop]) under the name the layout reads. */
    @JvmField
    val uiState: MutableStateFlow<PagingUiState> = selectedShop

    /**
     * cachedIn keeps the transformed pages in viewModelScope, so new collectors reuse the loaded
     * pages and separators instead of requesting events again.
     */
    val pagingData: Flow<PagingData<NotificationHistoryItem>> =
        historyInteractor
            .pagedEvents(1, DeviceUtils.pagingConfigDefault())
            .map { pagingData ->
                pagingData.map { NotificationHistoryItem.ListItem(it) }
            }
            .map { pagingData ->
                pagingData.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before, after ->
                    when {
                        // No separator after the last row, so the list never ends with an empty
                        // date header.
                        after == null -> {
                            // we're at the end of the list
                            null
                        }
                        // The first row always gets a header with its own date, formatted as day,
                        // short month and year.
                        before == null -> {
                            // we're at the beginning of the list
                            NotificationHistoryItem.SeparatorItem(DateFormatter.formatDateTime("dd MMM yyyy", after.item?.date))
                        }
                        else -> {
                            // check between 2 events
                            if (DateTimeUtils.compareDates("yyyy-MM-dd", before.toDateString(), after.toDateString()).after()) {
                                // we're between items
                                NotificationHistoryItem.SeparatorItem(DateFormatter.formatDateTime("dd MMM yyyy", after.item?.date))
                            } else {
                                // no separator
                                null
                            }
                        }
                    }
                }
            }
            .cachedIn(viewModelScope)

    /** The paged rows, as the screen collects them. */
    val notifications: Flow<PagingData<NotificationHistoryItem>>
        get() = pagingData

    init {
        // The collection is tied to viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            networkStatusTracker.isAvailable.collectLatest {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                networkAvailable.value = it
            }
        }
    }

    /**
     * The repository call runs on the IO dispatcher, so callers on the main thread are not
     * blocked.
     */
    suspend fun markNotificationAsRead(request: NotificationsReadRequest): Result<Boolean> =
        withContext(Dispatchers.IO) {
            historyInteractor.joinEvent(request)
        }

    // Resolves the current shop chain first, then loads the shop it points to
    suspend fun fetchShop() = shopsInteractor
        .fetchCurrentShop(configurator.isCityPersisted(), configurator.isChainPersisted())
        .getOrNull()
        ?.let { shopsInteractor.getSocialPost(it.shopId).getOrNull() }
}
