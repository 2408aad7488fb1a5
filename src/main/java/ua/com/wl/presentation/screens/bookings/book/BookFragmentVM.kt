/*
 * Keeps a booking form's draft as the details of the current shop's stored post and turns form
 * events into saved drafts or a booking request. Each action re-reads the shop from the
 * repository, copies its details with the change and saves them back only when they differ.
 * shopLiveData streams the stored shop into shopMutableData through a forever observer that
 * onCleared removes. onCreate drains eventChannel, and confirming checks the chosen time against
 * now before sending the request and reporting through bookingState.
 */
package ua.com.wl.presentation.screens.bookings.book

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.repository.CatalogRepository
import app.repository.SocialRepository
import app.shop.model.Shop
import io.uployal.chilltime.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.UiState
import state.beginUpdate
import state.currentValue
import state.endUpdate
import state.setEffect
import state.setState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParams
import ua.com.wl.dlp.data.db.entities.embedded.shop.copy
import ua.com.wl.dlp.data.db.entities.embedded.shop.toBookingRequest
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.DateTimeUtils.compareDates
import ua.com.wl.utils.DateTimeUtils.`currentDateTime$default`
import ua.com.wl.utils.DateTimeUtils.convertTo24HourIf
import ua.com.wl.utils.DeviceUtils.nullFlow

class BookFragmentVM(
    application: Application,
    private val configurator: Configurator,
    private val shopsInteractor: SocialRepository,
    private val bookingInteractor: CatalogRepository
) : StatelessFragmentViewModel(application) {

    /**
     * Buffered, so actions sent before onCreate starts collecting are kept until it does;
     * onCleared cancels it.
     */
    val eventChannel = Channel<FormAction>(Channel.BUFFERED)

    @JvmField
    val shopLiveData: LiveData<Shop?> =
        shopsInteractor
            .observeCurrentShop(configurator.cityId, configurator.chainId)
            .flatMapLatest {
                if (it == null) {
                    nullFlow()
                } else shopsInteractor.observeSocialPost(it.shopId)
            }
            .asLiveData(viewModelScope.coroutineContext)

    @JvmField
    val shopMutableData: MutableLiveData<Shop?> = MutableLiveData()

    /**
     * Carries loading and error states as well as one-off effects, such as alerts and the id of a
     * created booking.
     */
    val bookingState: MutableLiveData<UiState<BookingEffect>> = MutableLiveData()

    /**
     * Copies each emission of shopLiveData into shopMutableData, so whichever of the stream or the
     * initial fetch arrives later wins.
     */
    private val shopObserver = Observer<Shop?> { shop ->
        shopMutableData.value = shop
    }

    /**
     * observeForever takes no lifecycle owner, so the observer stays attached until onCleared
     * removes it.
     */
    init {
        viewModelScope.launch {
            shopMutableData.value = fetchShop()
        }

        shopLiveData.observeForever(shopObserver)
    }

    override fun onCreate(owner: LifecycleOwner) {
        viewModelScope.launch {
            // Actions are handled one at a time in arrival order. ConfirmAction is the exception:
            // it launches its own coroutine, so a slow booking does not hold up later actions.
            eventChannel.receiveAsFlow().collect { action ->
                when (action) {
                    is FormAction.ConfirmAction -> viewModelScope.launch {
                        createBooking()
                    }

                    is FormAction.CancelAction -> {
                        // Cancel resets the draft to default values instead of deleting it.
                        updateBookingParams(createBookingParams())
                    }

                    is FormAction.DismissAction -> deleteBooking()

                    else -> {
                        // The shop is fetched again rather than read from the LiveData, so the
                        // copy starts from the details as currently stored.
                        val shop = fetchShop()

                        val details = shop?.details

                        val bookingParams: BookingParams? = when (action) {
                            is FormAction.DateChange -> details?.copy(date = action.date)
                            is FormAction.TimeFromChange -> details?.copy(timeFrom = null)
                            is FormAction.DateAndTimeFromChange -> details?.copy(
                                date = action.date,
                                timeFrom = action.time
                            )

                            is FormAction.TimeUntilChange -> details?.copy(timeUntil = null)
                            is FormAction.GuestsCountChange -> details?.copy(guestsCount = action.count)
                            is FormAction.ChildGuestsCountChange -> details?.copy(childGuestsCount = "0")
                            is FormAction.SmokingPlaceChange -> details?.copy(isSmokingPlaceNeeds = false)
                            is FormAction.CommentChange -> details?.copy(comment = action.comment)
                            else -> null
                        }

                        // With no shop or no stored details, copy yields null and the draft falls
                        // back to fresh defaults, so that action's value is not applied. For
                        // example, a DateChange with no draft saves the defaults with a null date.
                        updateBookingParams(bookingParams ?: createBookingParams())
                    }
                }
            }
        }
    }

    override fun onCleared() {
        shopLiveData.removeObserver(shopObserver)
        eventChannel.cancel()
    }

    /**
     * Reads shopLiveData.value, so guestsCount is the configured minimum as text (minGuestsCount 2
     * gives "2"), or "1" before the stream emits or when there is no reservation configuration.
     */
    private fun createBookingParams(): BookingParams {
        val guestsCount =
            (shopLiveData.value?.permissions?.reservationConfiguration?.minGuestsCount ?: 1).toString()
        return BookingParams(null, null, null, true, guestsCount, null, null, null, null)
    }

    suspend fun deleteBooking() {
        // Clearing the details and saving the post removes the draft; without a current shop
        // nothing happens.
        val shop = fetchShop()
        if (shop != null) {
            shop.setDetails(null)
            shopsInteractor.savePost(shop)
        }
    }

    /**
     * Two lookups are made: the current shop for the configured city and chain, then its stored
     * post by shopId. A failed result at either step gives null.
     */
    private suspend fun fetchShop(): Shop? {
        val shopChain = shopsInteractor
            .fetchCurrentShop(configurator.cityId, configurator.chainId)
            .getOrNull() ?: return null

        return shopsInteractor.getSocialPost(shopChain.shopId).getOrNull()
    }

    private fun updateBookingParams(bookingParams: BookingParams) {
        viewModelScope.launch {
            val shop = fetchShop()

            if (shop == null) return@launch

            var updatedBookingParams = bookingParams
            // Fills the fields the saved draft must not leave null; for example, a null
            // childGuestsCount becomes "0".
            if (updatedBookingParams.isSingleTable == null) {
                updatedBookingParams = updatedBookingParams.copy(isSingleTable = true)
            }
            if (updatedBookingParams.childGuestsCount == null) {
                updatedBookingParams = updatedBookingParams.copy(childGuestsCount = "0")
            }

            // Skipping an unchanged draft avoids a write and a fresh emission from the observed
            // post.
            if (updatedBookingParams != shop.details) {
                shop.setDetails(updatedBookingParams)
                shopsInteractor.savePost(shop)
            }
        }
    }

    private suspend fun createBooking() {
        val shop = fetchShop() ?: return

        val details = shop.details ?: return
        val context = getApplication<Application>()

        // timeFrom is converted to 24-hour form according to configurator.timeFormat, to match the
        // "yyyy-MM-dd HH:mm" pattern used in the comparison.
        val dateString = details.date + " " + details.timeFrom?.let { convertTo24HourIf(it, configurator.timeFormat) }
        val datesComparison = compareDates("yyyy-MM-dd HH:mm", dateString, `currentDateTime$default`(null, 0))
        // When the comparison reports an error, the booking is dropped without any alert or state
        // change.
        if (datesComparison.error()) return

        // The chosen booking time is already in the past
        if (datesComparison.before()) {
            showAlert(
                context.getString(R.string.dlp_error_title),
                context.getString(R.string.dlp_error_booking_400)
            )
            return
        }

        // The request runs on the default dispatcher. The outer onStatus calls wrap the result
        // callbacks in beginUpdate and endUpdate, so the effect or error is published as one
        // update; a successful null booking sets a null effect.
        viewModelScope.launch {
            bookingState.setState(UiState.Loading(false))
            withContext(CoroutineDispatchers.defaultDispatcher) {
                bookingInteractor.saveCatalogItem(details.toBookingRequest(shop.shopId, configurator))
            }
                .onStatus { bookingState.beginUpdate() }
                .onSuccess { booking ->
                    bookingState.setEffect(
                        if (booking == null) null
                        else BookingEffect.BookingCreated(booking.id)
                    )
                }
                .onFailure { error -> bookingState.setState(UiState.Error(error)) }
                .onStatus { bookingState.endUpdate() }
        }
    }

    /**
     * The alert is attached as an effect on the current state, so nothing is shown while
     * bookingState has no value; finally keeps beginUpdate and endUpdate paired.
     */
    private fun showAlert(title: String, message: String) {
        bookingState.beginUpdate()
        try {
            bookingState.currentValue()?.let { state ->
                bookingState.setState(UiState.WithEffect(state, BookingEffect.ShowAlert(title, message)))
            }
        } finally {
            bookingState.endUpdate()
        }
    }
}
