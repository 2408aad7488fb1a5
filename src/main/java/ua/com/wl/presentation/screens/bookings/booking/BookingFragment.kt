/*
 * Shows one table reservation, passing the reservation id and a toHome flag from navigation
 * arguments to the view model factory. Pull-to-refresh reloads through fetchData. The delete
 * button fetches the booking and hands on a formatted sharing text. The edit button either opens a
 * reject confirmation or shows an error toast, depending on the view model's loading value.
 * Confirming the dialog sets BookingEvent.RejectConfirmed on the view model's actions, and a
 * successful RejectResult.Rejected effect in uiState pops this screen. When toHome is set, back
 * presses and the toolbar's navigation click take a separate exit call instead of a plain pop.
 */
package ua.com.wl.presentation.screens.bookings.booking

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base2.BaseBindingFragment
import com.afollestad.materialdialogs.MaterialDialog
import app.databinding.BookingFragmentBinding
import factories.ViewModelFactories
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import annotations.ScreenAnnotation
import state.UiState
import toolbar.ToolbarContent
import toolbar.ToolbarHost
import toolbar.toolbarContent
import kotlinx.coroutines.e0_2
import com.facebook.internal.e_2
import com.google.android.play.core.appupdate.t_2
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.utils.showDialog

@ScreenAnnotation
class BookingFragment:
    BaseBindingFragment<BookingFragmentBinding, BookingFragmentVM>(),
    ToolbarHost {

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    override fun getLayoutId(): Int = R.layout.fragment_booking

    // data-binding variable id of the view model
    override fun getViewModelVariableId(): Int = 8

    /**
     * Supplies tableReservationId and toHome; toHome decides both the back handling and the
     * toolbar exit.
     */
    private val args: BookingFragmentArgs by navArgs()

    /**
     * Holds only the latest dialog, so showAlertDialog can dismiss it before opening another.
     */
    private var dialog: MaterialDialog? = null

    /**
     * Kept so onDestroyView can cancel it, and so the next error-toast call receives the previous
     * toast.
     */
    private var toast: Toast? = null

    /**
     * The factory receives the arguments under the keys table_reservation_id and to_home.
     * ViewModelProvider keeps the same instance for this fragment across configuration changes.
     */
    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: BookingFragmentBinding
    ): BookingFragmentVM = ViewModelProvider(
        this,
        viewModelFactories.create(
            bundleOf("table_reservation_id" to args.tableReservationId, "to_home" to args.toHome)
        )
    ).get(BookingFragmentVM::class.java)

    /**
     * Enabled from creation; it runs the same call as the toolbar navigation click in the toHome
     * case.
     */
    private val backPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            e0_2.d(this@BookingFragment, R.id.bookingFragment)?.let { e0_2.r(it, false, 1) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Added on every start and removed on every stop, so it intercepts back only while the
        // fragment is started and only when toHome is set.
        if (args.toHome)
            requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onStop() {
        if (args.toHome)
            backPressedCallback.remove()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.refreshLayout?.setOnRefreshListener {
            viewModel?.fetchData()
        }
        // Waits for fetchBooking; a null booking or a missing view model ends the coroutine
        // without sharing. Null shop fields are formatted into the string as null.
        binding?.deleteButton?.clicks(t_2.B(1), scope = lifecycleScope) {
            lifecycleScope.launch {
                val booking = viewModel?.fetchBooking() ?: return@launch
                val payload = getString(
                    R.string.booking_sharing_payload,
                    booking.shop?.name,
                    booking.dateTimeFrom,
                    booking.guestsCount,
                    t_2.m0(booking.isSingleTable, requireContext()),
                    booking.shop?.address
                )
                e_2.f(requireActivity(), getString(R.string.booking_action_share), payload)
            }
        }
        binding?.editButton?.clicks(t_2.B(1), scope = lifecycleScope) {
            // A missing view model or loading value counts as false, which leads to the toast
            // branch.
            val isLoading = viewModel?.loading?.value ?: false
            if (isLoading) {
                rejectBooking(true)
            } else {
                toast = e_2.Q(toast, requireContext(), getString(R.string.alert_network_connection_error))
            }
        }
        // Skipped when the binding is reused, so the state observer is not added a second time.
        if (!reusingBinding) {
            viewModel?.uiState?.observe(this, Observer { state ->
                val result = (state as? UiState.WithEffect<*>)?.effect
                // A Rejected effect with isSuccess false, or any other state, leaves the screen
                // open.
                if (result is RejectResult.Rejected && result.isSuccess) {
                    findNavController().popBackStack()
                }
            })
        }
    }

    /**
     * Works in two steps: true shows the confirmation dialog, whose positive button calls back
     * with false to post the event.
     */
    private fun rejectBooking(openDialog: Boolean) {
        if (openDialog) {
            showAlertDialog(
                title = getString(R.string.booking_alert_title_reject),
                message = getString(R.string.booking_alert_message_reject),
                negativeButtonText = getString(R.string.booking_action_reject_cancel),
                positiveButtonText = getString(R.string.booking_action_reject_confirm),
                onPositiveButtonClick = { rejectBooking(false) }
            )
        }
        else viewModel?.actions?.value = BookingEvent.RejectConfirmed
    }

    private fun showAlertDialog(
        title: String? = null,
        message: String? = null,
        negativeButtonText: String? = null,
        onNegativeButtonClick: ((MaterialDialog) -> Unit)? = null,
        positiveButtonText: String? = null,
        onPositiveButtonClick: ((MaterialDialog) -> Unit)? = null
    ) {
        // Closes any previous dialog first, so two confirmations do not stack.
        dismissDialog()
        dialog = showDialog(
            requireContext(),
            title = title,
            message = message,
            negativeText = negativeButtonText,
            negativeClick = onNegativeButtonClick,
            positiveText = positiveButtonText,
            positiveClick = onPositiveButtonClick
        )
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        // Cancels a pending error toast when the view goes away.
        toast?.cancel()
        super.onDestroyView()
    }

    override fun getToolbarContent(): ToolbarContent = toolbarContent {
        navigationIcon { R.drawable.ic_nav_back }
        title { e0_2.j(this@BookingFragment)?.let { e0_2.n(it) } }
        navigationClick {
            View.OnClickListener {
                // Same split as the back handling: toHome uses the call in backPressedCallback,
                // otherwise the screen is simply popped.
                if (args.toHome) {
                    e0_2.d(this@BookingFragment, R.id.bookingFragment)?.let { e0_2.r(it, false, 1) }
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }
}
