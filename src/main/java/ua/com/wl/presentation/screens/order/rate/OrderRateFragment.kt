/*
 * Shows a bottom-sheet dialog for rating one order and passes user input to OrderRateFragmentVM as
 * OrderRateEvent values. The view model is created through a factory from a Bundle that carries
 * the navigation argument rateId under "rate_id". Rating changes, comment text from textFlow and
 * submit clicks are assigned to the view model's uiEvent. Results come back through uiState and go
 * to handleViewState. The dialog opens fully expanded, and the activity's soft-input mode is set
 * to resize while the dialog is built and to pan on resume.
 */
package ua.com.wl.presentation.screens.order.rate

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import annotations.ScreenAnnotation
import app.ui.binding.ViewModelFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.t_2
import app.databinding.OrderRateBinding
import factories.ViewModelFactories
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import state.UiState
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.widgets.textFlow

@ScreenAnnotation
class OrderRateFragment : ViewModelFragment<OrderRateBinding, OrderRateFragmentVM>() {

    companion object {
        const val NO_VALUE = 0

        /**
         * Takes the fragment explicitly because it lives in the companion. It ignores every state
         * except Success, and within Success every result except OrderRated. On success it assigns
         * the rated-text result of e_2.Q to toast, waits 1000 ms and then calls a_2.E with the
         * fragment. On failure the throwable is turned into a message for showToast.
         */
        fun handleViewState(fragment: OrderRateFragment, state: UiState<*>) {
            when (state) {
                is UiState.Success -> {
                    val data = state.result
                    if (data is OrderRateState.OrderRated) {
                        if (data.isSuccess) {
                            with(fragment) {
                                val msg = getString(R.string.order_text_rated)
                                toast = com.facebook.internal.e_2.Q(toast, requireContext(), msg)
                                // The delay runs in lifecycleScope, so it is cancelled if the
                                // fragment is destroyed before the second passes.
                                lifecycleScope.launch {
                                    delay(1000)
                                    com.afollestad.materialdialogs.utils.a_2.E(fragment)
                                }
                            }
                        } else {
                            fragment.showToast(
                                com.facebook.appevents.ml.d.B(fragment.requireContext(), data.throwable)
                            )
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    /**
     * Holds the last result of e_2.Q. Each call receives the previous value, and its result
     * replaces this field.
     */
    private var toast: Toast? = null

    private val navArgs: OrderRateFragmentArgs by navArgs()

    override fun getLayoutId(): Int =
        R.layout.fragment_order_rate

    // data binding variable id of the view model
    override fun getVariableId(): Int =
        8

    /**
     * ViewModelProvider scoped to this fragment returns the existing instance after configuration
     * changes. The factory and its "rate_id" bundle therefore only matter when the view model is
     * first created.
     */
    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: OrderRateBinding?,
    ): OrderRateFragmentVM {
        val rateId = navArgs.rateId
        val bundle = Bundle().apply {
            putInt("rate_id", rateId)
        }
        val factory = viewModelFactories.create(bundle)
        return ViewModelProvider(this, factory).get(OrderRateFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ratingView?.setOnRatingChangeListener { rating ->
            viewModel?.uiEvent?.value = OrderRateEvent.Rating(rating)
        }
        // Collection runs in lifecycleScope and ends when that scope is cancelled. Each emitted
        // text is assigned to uiEvent as a Comment event.
        lifecycleScope.launch {
            binding?.commentEdit?.textFlow(500L, false)
                ?.collect {
                    viewModel?.uiEvent?.value = OrderRateEvent.Comment(it)
                }
        }
        binding?.submitButton?.clicks(t_2.B(2), scope = lifecycleScope) {
            val isConnected = viewModel?.loading?.value ?: false
            if (isConnected) {
                viewModel?.uiEvent?.value = OrderRateEvent.Submit
            } else {
                val msg = getString(R.string.alert_network_connection_error)
                toast = com.facebook.internal.e_2.Q(toast, requireContext(), msg)
            }
        }
        // Observed with viewLifecycleOwner, so the observer is removed with the view, and a
        // recreated view does not stack observers.
        viewModel?.uiState?.observe(viewLifecycleOwner) { handleViewState(this, it) }
    }

    /**
     * Builds a titleless dialog that closes on back or on an outside touch. When the dialog is
     * shown, the bottom sheet's peek height becomes the full display height in pixels and the
     * sheet is expanded, so the whole form appears at once.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setSoftInputAdjust(false)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setOnShowListener {
                (it as? BottomSheetDialog)?.run {
                    val parentLayout = findViewById<View>(
                        com.google.android.material.R.id.design_bottom_sheet
                    ) ?: return@run
                    BottomSheetBehavior.from(parentLayout).apply {
                        peekHeight = Resources.getSystem().displayMetrics.heightPixels
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }

    /**
     * Switches to pan before super.onResume, replacing the resize mode set in onCreateDialog.
     */
    override fun onResume() {
        setSoftInputAdjust(true)
        super.onResume()
    }

    /**
     * Acts on the host activity's window, not the dialog's. It does nothing while detached,
     * because activity is then null.
     */
    private fun setSoftInputAdjust(isAdjust: Boolean) {
        val mode = if (isAdjust) {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        } else {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        }
        activity?.window?.setSoftInputMode(mode)
    }

    /**
     * Private, but still reachable from the companion's handleViewState because the companion
     * shares the class's private scope.
     */
    private fun showToast(text: String) {
        toast = com.facebook.internal.e_2.Q(toast, requireContext(), text)
    }

}
