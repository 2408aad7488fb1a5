/*
 * Runs the table-booking form screen, where the user adds a comment, picks guests, date and time
 * in a bottom sheet, and then confirms or cancels. Each user input is wrapped in a FormAction and
 * handed off together with the view model's eventChannel. The view model's bookingState LiveData
 * sends back UiState values, and handleViewState turns them into dialogs or navigation. Only one
 * dialog is tracked at a time, in waitDialog, so any new progress dialog or alert first dismisses
 * the one before it. The bottom sheet builds its guest, day and time lists from the shop held in
 * shopLiveData.
 */
package ua.com.wl.presentation.screens.bookings.book

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import booking.addDayOptions
import booking.isDayBookable
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.a_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.t_2
import app.databinding.BookBinding
import app.databinding.TimePickerBinding
import mappers.mapToReservationItem
import io.uployal.chilltime.R
import java.util.Calendar
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ordering.ValuePair
import state.UiState
import toolbar.ScreenCallbacks
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.widgets.textFlow
import ua.com.wl.data.properties.Configurator
import ua.com.wl.presentation.views.adapters.GuestAdapter
import ua.com.wl.utils.DateTimeUtils.convertTo24HourIf
import ua.com.wl.utils.showDialog
import ua.com.wl.utils.DialogUtils.showProgressDialog
import ua.com.wl.utils.DateTimeUtils.formatHourMinute

@ScreenAnnotation
class BookFragment : BaseBindingFragment<BookBinding, BookFragmentVM>(), ToolbarHost, ScreenCallbacks,
    DialogInterface.OnDismissListener {

    companion object {
        const val DEFAULT_ID = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var guestAdapter: GuestAdapter

    @Inject
    lateinit var configurator: Configurator

    /**
     * Holds whichever dialog was shown last, progress or alert, so that dismissWaitDialog can
     * close either kind.
     */
    private var waitDialog: MaterialDialog? = null
    /**
     * The deleteBooking coroutine started after a booking is created. It is cancelled before a new
     * one starts, so only the latest completion handler navigates.
     */
    private var viewModelJob: Job? = null

    override fun getLayoutId(): Int = R.layout.fragment_book

    override fun getViewModelVariableId(): Int = 8

    override fun createViewModel(savedState: Bundle?, binding: BookBinding): BookFragmentVM {
        return ViewModelProvider(this, viewModelFactory).get(BookFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.bookButton?.clicks(t_2.B(1), scope = t_2.D(this)) {
            // Nothing is sent while the view model or its eventChannel is null.
            viewModel?.eventChannel?.let { channel -> a_2.g0(channel, FormAction.ConfirmAction) }
        }
        t_2.D(viewLifecycleOwner).launch {
            // Every string the comment field emits is wrapped in FormAction.CommentChange for the
            // view model.
            binding?.commentEditText?.textFlow(500L, false)?.collect { string ->
                viewModel?.eventChannel?.let { channel ->
                    a_2.g0(channel, FormAction.CommentChange(t_2.C(string)))
                }
            }
        }

        binding?.cardView?.clicks(t_2.B(1), scope = t_2.D(this)) {
            showReservationBottomSheetDialog()
        }

        // The observer is tied to viewLifecycleOwner, so LiveData stops delivering states once the
        // view is destroyed.
        viewModel?.bookingState?.observe(viewLifecycleOwner) { handleViewState(it) }
    }

    override fun getToolbarContent(): ToolbarContent = toolbarContent {
        navigationIcon { R.drawable.ic_nav_back }
        menu { R.menu.menu_clear }
        title { e0_2.j(this@BookFragment)?.let { destination -> e0_2.n(destination) } }
        navigationClick { View.OnClickListener { findNavController().navigateUp() } }
        // Returning true marks the clear item as handled, while any other item returns false and
        // is left to other handlers.
        onMenuItemClick = { item ->
            when (item.itemId) {
                R.id.menu_item_clear -> {
                    // Passing true asks the user to confirm before anything is sent.
                    cancelBooking(true)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Any dismissal of a dialog this fragment listens to reports FormAction.DismissAction to the
     * view model.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        viewModel?.eventChannel?.let { channel -> a_2.g0(channel, FormAction.DismissAction) }
    }

    private fun handleViewState(state: UiState<*>) {
        when (state) {
            is UiState.Idle -> {
                dismissWaitDialog()
            }
            is UiState.Loading -> {
                dismissWaitDialog()
                // The previous dialog is dismissed first, so repeated Loading states never stack
                // progress dialogs.
                waitDialog = showProgressDialog(requireContext(), null, getString(R.string.alert_wait), false, false, null, null, 0)
            }
            is UiState.Effect -> when (val data = state.effect) {
                is BookingEffect.BookingCreated -> {
                    // The booking id for navigation comes from the effect. Navigation runs only
                    // after deleteBooking finishes or the job is cancelled, because
                    // invokeOnCompletion fires in both cases.
                    viewModelJob?.cancel()
                    viewModelJob = lifecycleScope.launch {
                        viewModel?.deleteBooking()
                    }
                    viewModelJob?.invokeOnCompletion {
                        t_2.E(this) {
                            val navController = e0_2.d(this@BookFragment, R.id.bookFragment)
                            if (navController != null) {
                                val bundle = Bundle()
                                // The booking screen receives the new reservation id and a to_home
                                // flag in the bundle.
                                bundle.putInt("table_reservation_id", data.bookingId)
                                bundle.putBoolean("to_home", true)
                                navController.navigate(R.id.booking, bundle)
                            }
                        }
                    }
                }
                else -> {
                    // Any effect other than BookingCreated is acknowledged with DismissAction.
                    viewModel?.eventChannel?.let { channel -> a_2.g0(channel, FormAction.DismissAction) }
                }
            }
            is UiState.Error -> {
                // The error text comes from the state itself and is resolved against the current
                // context.
                showAlert(getString(R.string.dlp_error_title),
                    state.message(requireContext()),
                    positiveText = getString(R.string.action_close))
            }
            is UiState.WithEffect -> {

                (state.effect as? BookingEffect.ShowAlert)?.let { effect ->
                    (showAlert(
                        title = effect.title,
                        message = effect.message,
                        positiveText = getString(R.string.action_close)
                    ))
                }

            }
            else -> Unit
        }
    }

    /**
     * The first call with true shows a confirm dialog, and its positive button calls back with
     * false, which sends FormAction.CancelAction. Example: clear, then confirm, gives two calls
     * and one CancelAction.
     */
    private fun cancelBooking(userInitiated: Boolean) {
        dismissWaitDialog()
        if (userInitiated) {
            showAlert(
                message = getString(R.string.book_text_submit_cancel),
                neutralText = getString(R.string.action_close),
                positiveText = getString(R.string.action_confirm)
            ) {
                cancelBooking(false)
            }
        } else {
            viewModel?.eventChannel?.let { channel -> a_2.g0(channel, FormAction.CancelAction) }
        }
    }

    /**
     * The neutral text becomes the dialog's negative button with no click handler, and only
     * positiveHandler is wired. The dialog is stored in waitDialog, so the next Loading state or
     * alert replaces it.
     */
    private fun showAlert(
        title: String? = null,
        message: String? = null,
        neutralText: String? = null,
        neutralHandler: ((MaterialDialog) -> Unit)? = null,
        positiveText: String? = null,
        positiveHandler: ((MaterialDialog) -> Unit)? = null
    ) {
        dismissWaitDialog()
        waitDialog = showDialog(requireContext(), title, message, negativeText = neutralText,
            negativeClick = null, positiveText = positiveText, positiveClick = positiveHandler)
    }

    /**
     * Builds the guests, date and time picker sheet. It does nothing when shopLiveData has no
     * value yet.
     */
    private fun showReservationBottomSheetDialog() {
        val currentContext = requireActivity()
        val shop = viewModel?.shopLiveData?.value
        val adapter = guestAdapter
        val config = configurator
        val onGuestsSelected: (String) -> Unit = { guests ->
            viewModel?.eventChannel?.let { channel ->
                a_2.g0(channel, FormAction.GuestsCountChange(guests))
            }
        }
        val onDateTimeSelected: (String, String) -> Unit = { time, date ->
            viewModel?.eventChannel?.let { channel ->
                a_2.g0(channel, FormAction.DateAndTimeFromChange(date, time))
            }
        }
        // Called from DismissListener with a possibly null guests string, which is forwarded as a
        // GuestsCountChange.
        val onDismissed: (String?) -> Unit = { guests ->
            viewModel?.eventChannel?.let { channel ->
                a_2.g0(channel, FormAction.GuestsCountChange(guests))
            }
        }
        if (shop != null) {
            val bottomSheetDialog = BottomSheetDialog(currentContext)

            val inflater = LayoutInflater.from(currentContext)
            val binding: TimePickerBinding = t_2.H(inflater, R.layout.reservation_bottom_sheet_dialog, null, false, 0)

            val timePicker = binding.minutePicker
            val datePicker = binding.hourPicker
            // Shared with the confirm and dismiss listeners
            val isFirstMultiple = Ref.BooleanRef()
            isFirstMultiple.element = true

            val guestsCount = shop.details?.guestsCount

            val guestsAdapter = ArrayList<String>()
            // Guest options run from the configured minimum to the maximum inclusive, with
            // defaults of 1 and 20. For example, min 2 and max 6 give "2" through "6", while no
            // configuration gives twenty entries, "1" through "20".
            val maxGuestsCount = shop.permissions?.reservationConfiguration?.maxGuestsCount ?: 20
            var minGuests = shop.permissions?.reservationConfiguration?.minGuestsCount ?: 1
            while (minGuests <= maxGuestsCount) {
                guestsAdapter.add(minGuests.toString())
                minGuests++
            }

            val availableDates = mutableListOf<ValuePair>()

            val currentDate = Calendar.getInstance().timeInMillis

            // The upper bound of the day loop lies three calendar months after now.
            val currentMinusThreeMonth = Calendar.getInstance().apply {
                add(Calendar.MONTH, 3)
            }.timeInMillis

            // The label threshold handed to addDayOptions, exactly 86,400,000 ms after
            // currentDate.
            val tomorrow = currentDate + 24 * 60 * 60 * 1000L // number of milliseconds in a day

            var date = currentDate
            // Steps one day at a time from now up to and including the three-month limit. A day is
            // added when no reservation days are configured or when isDayBookable returns true for
            // it.
            while (date <= currentMinusThreeMonth) {
                if (shop.permissions?.reservationWorkSchedule.isNullOrEmpty() || shop.isDayBookable(date)) {
                    addDayOptions(currentDate, availableDates, currentContext, tomorrow, date)
                }
                // Advances by fixed 24-hour steps, keeping the time of day of currentDate for
                // every candidate day.
                date += 24 * 60 * 60 * 1000L
            }

            // Both arrays share indexes: daysArray holds the labels shown in the picker and
            // daysStringsArray the stored date values. Index i in one therefore matches index i in
            // the other.
            val daysArray = availableDates.map { it.second }.toTypedArray()
            val daysStringsArray = availableDates.map { it.first }.toTypedArray()

            val timeAdapter = shop.mapToReservationItem(config.timeFormat, false).toTypedArray()

            val c = Calendar.getInstance()
            val time = c.time
            // The current time as an hour and minute string. Both listeners and the default time
            // choice compare slots against it.
            val currentTime = formatHourMinute(time)

            if (guestsCount != null) {
                // The scroll runs only when the last guest option differs from the saved count.
                // For example, a saved count of "5" with options up to "20" scrolls to position 3.
                val remainder: String = guestsAdapter.lastOrNull().toString()

                if (remainder != shop.details?.guestsCount) {
                    binding.itemList.scrollToPosition(guestsCount.toInt() - 2)
                }
            }
            binding.itemList.adapter = adapter
            adapter.addItems(guestsAdapter)
            adapter.onItemClick = { guests -> onGuestsSelected(guests) }

            timePicker.minValue = 0
            timePicker.maxValue = timeAdapter.lastIndex
            timePicker.displayedValues = timeAdapter
            timePicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            // The saved timeFrom is preselected when present. Otherwise the first slot whose
            // 24-hour form compares greater than currentTime is chosen; for example, at "14:05"
            // with slots "14:00" and "14:30", index 1 ("14:30") is picked.
            timePicker.value =
                if (shop.details?.timeFrom != null) {

                    timeAdapter.indexOf(shop.details?.timeFrom)
                } else {

                    timeAdapter.indexOfFirst {
                        convertTo24HourIf(it, config.timeFormat) > currentTime
                    }

                }

            // Each picker's change listener receives the other picker and the shared arrays, so a
            // change on one can adjust the other.
            timePicker.setOnValueChangedListener(
                DatePickerListener(currentContext,
                    daysArray,
                    datePicker,
                    timeAdapter,
                    config,
                    currentTime))

            datePicker.minValue = 0
            datePicker.maxValue = daysArray.lastIndex
            datePicker.displayedValues = daysArray
            datePicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

            // The saved date is matched against the stored values rather than the labels, and the
            // position found selects the shown label.
            shop.details?.date?.let { date ->
                datePicker.value = daysStringsArray.indexOf(date)
            }

            datePicker.setOnValueChangedListener(
                TimePickerListener(currentContext,
                    daysArray,
                    timeAdapter,
                    timePicker,
                    config,
                    currentTime))

            // The confirm listener reads the selected positions from the binding and maps them
            // through timeAdapter and daysStringsArray. It shares isFirstMultiple and the sheet
            // with the dismiss listener.
            binding.confirmButton.setOnClickListener(
                ConfirmClickListener(isFirstMultiple,
                    onDateTimeSelected,
                    timeAdapter,
                    binding,
                    daysStringsArray,
                    bottomSheetDialog)
            )

            bottomSheetDialog.setContentView(binding.root)
            bottomSheetDialog.show()

            // Set after show(); the listener sends the guests value through onDismissed.
            bottomSheetDialog.setOnDismissListener(
                DismissListener(isFirstMultiple, onDismissed, shop)
            )
        }
    }

    /**
     * Dismisses only the one dialog currently referenced; the reference itself is kept.
     */
    private fun dismissWaitDialog() {
        waitDialog?.dismiss()
    }
}
