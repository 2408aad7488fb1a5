/*
 * Runs a feedback form whose three text inputs stream their text into the view model's events, and
 * which sends on the email keyboard's done action or a send button click. The view model's state
 * flow is turned into LiveData and drives dialogs: a progress dialog while loading, a confirmation
 * dialog on success whose dismissal leaves the screen, and an error dialog otherwise. All dialogs
 * go through the single dialog field. Sending is gated on the view model's network state and
 * re-enables the send button once the send coroutine completes.
 */
package ua.com.wl.presentation.screens.feedback

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.facebook.appevents.ml.d
import com.facebook.internal.e_2
import app.databinding.FeedbackFragmentBinding
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import state.UiState
import toolbar.ToolbarContent
import toolbar.ToolbarHost
import toolbar.toolbarContent
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.widgets.onEditorAction
import ua.com.wl.core.extensions.widgets.ViewExtKt.setClickableFocusable
import ua.com.wl.core.extensions.widgets.textFlow
import ua.com.wl.utils.DialogUtils.showCustomViewDialog
import ua.com.wl.utils.DialogUtils.showMessageDialog
import ua.com.wl.utils.DialogUtils.showProgressDialog

@ScreenAnnotation
class FeedbackFragment : BaseBindingFragment<FeedbackFragmentBinding, FeedbackFragmentVM>(), ToolbarHost {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The last toast is kept so it can be passed into the next network-error call and cancelled in
     * onStop.
     */
    private var toast: Toast? = null
    /**
     * Each state handler dismisses the current dialog before storing a new one here, so this field
     * only tracks the most recent dialog.
     */
    private var dialog: MaterialDialog? = null

    override fun createViewModel(savedInstanceState: Bundle?, binding: FeedbackFragmentBinding): FeedbackFragmentVM =
        ViewModelProvider(this, viewModelFactory).get(FeedbackFragmentVM::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_feedback

    override fun getViewModelVariableId(): Int = 8

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed;
        // each emitted text overwrites the previous events value.
        viewLifecycleOwner.lifecycleScope.launch {
            binding?.subjectInput?.textFlow(500, false)
                ?.collect { viewModel?.events?.value = FeedbackInput.Phone(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            binding?.messageInput?.textFlow(500, false)
                ?.collect { viewModel?.events?.value = FeedbackInput.Message(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            binding?.emailInput?.textFlow(500, false)
                ?.collect { viewModel?.events?.value = FeedbackInput.Email(it) }
        }
        // Sending from the keyboard is allowed only while the send button is enabled, and the
        // button is made non-clickable before the request starts.
        binding?.emailInput?.onEditorAction(EditorInfo.IME_ACTION_DONE, true) {
            if (binding?.sendButton?.isEnabled == true) {
                sendFeedback { binding?.sendButton?.let { setClickableFocusable(it, false) } }
            }
        }
        binding?.sendButton?.clicks(singleClick = true, scope = lifecycleScope) {
            sendFeedback(null)
        }
        // The observer is owned by the fragment rather than the view, so it is registered only
        // when isReused is false, which avoids stacking a second observer on the same state.
        if (!isReused) {
            viewModel?.let { vm ->
                vm.stateFlow.asLiveData(d.x(vm))
                    .observe(this, Observer { handleState(it) })
            }
        }
    }

    private fun handleState(uiState: UiState<*>?) {
        // A null state or any unlisted state falls to the else branch and changes nothing.
        when (uiState) {
            is UiState.Idle -> dismissDialog()
            is UiState.Loading -> {
                dismissDialog()
                dialog = showProgressDialog(requireContext(), null, getString(R.string.alert_wait), false, false, null, null, 0)
            }
            is UiState.Success -> {
                dismissDialog()
                val dialog = showCustomViewDialog(
                    requireContext(), null, R.layout.dialog_view_custom_feedback_sent,
                    true, true, null, null, null, null
                )
                // Closing the confirmation dialog pops the back stack, so the user leaves the form
                // after a successful send.
                dialog.onDismiss {
                    findNavController().popBackStack()
                }
                this.dialog = dialog
            }
            is UiState.Error -> {
                // The message is resolved from the error state before the old dialog is dismissed.
                val message = uiState.message(requireContext())
                dismissDialog()
                dialog = showMessageDialog(
                    requireContext(), getString(R.string.alert_error), message,
                    true, true, getString(R.string.action_close), null, null, null, 0
                )
            }
            else -> Unit
        }
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    private fun sendFeedback(onSuccess: (() -> Unit)?) {
        if (viewModel?.networkState?.value == true) {
            onSuccess?.invoke()
            // invokeOnCompletion runs whether the send finishes, fails or is cancelled, so the
            // button always becomes clickable again afterwards.
            lifecycleScope.launch { viewModel?.send() }
                .invokeOnCompletion {
                    binding?.sendButton?.let { setClickableFocusable(it, true) }
                }
        } else {
            toast = e_2.Q(toast, requireContext(), getString(R.string.alert_network_connection_error))
            // When offline, nothing is sent and the button is re-enabled at once.
            binding?.sendButton?.let { setClickableFocusable(it, true) }
        }
    }

    override fun onStop() {
        // The pending toast is cancelled so it does not stay on screen after the fragment stops.
        toast?.cancel()
        super.onStop()
    }

    override fun getToolbarContent(): ToolbarContent = toolbarContent {
        navigationIcon { R.drawable.ic_nav_back }
        // label of the current navigation destination
        title { e0_2.j(this@FeedbackFragment)?.let { e0_2.n(it) } }
        navigationClick { View.OnClickListener { findNavController().popBackStack() } }
    }

}
