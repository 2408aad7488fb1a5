/*
 * Shows a cancelable dialog where an invite code is typed or scanned, then asks ReferralDialogVM
 * to activate it. Scans are written into the view model's inviteCode. The apply button and
 * keyboard Done both go through continueIfConnected, which checks connectivity before launching
 * activation. Error events from uiEvents appear as a toast.
 */
package ua.com.wl.presentation.screens.referral

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import annotations.ScreenAnnotation
import app.ui.binding.SimpleViewModelFragment
import app.ui.binding.ViewModelLifecycle
import com.google.zxing.integration.android.IntentIntegrator
import app.databinding.ReferralDialogBinding
import io.uployal.chilltime.R
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.launch
import state.UiState
import com.google.android.play.core.assetpacks.updateValue
import com.facebook.internal.e_2
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.widgets.onEditorAction
import ua.com.wl.core.extensions.widgets.ViewExtKt.setClickableFocusable
import ua.com.wl.presentation.helpers.zxing.CapturePortraitActivity

@ScreenAnnotation
class ReferralDialog : SimpleViewModelFragment<ReferralDialogBinding, ReferralDialogVM>() {

    /**
     * Must be assigned before createViewModel runs, because reading an unassigned lateinit
     * property throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Last toast from showMessage, kept so it can be replaced or cancelled.
     */
    private var toast: Toast? = null

    override fun createViewModel(savedInstanceState: Bundle?, binding: ReferralDialogBinding?): ReferralDialogVM {
        return ViewModelProvider(this, viewModelFactory)[ReferralDialogVM::class.java]
    }

    override fun getLayoutId() = R.layout.dialog_view_referral

    override fun getVariableId(): Int = 8

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.Theme_Dialog).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        toast?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Done acts only while apply is enabled; when online, apply is made non-clickable before
        // activation and restored when the job ends.
        binding?.codeInput?.onEditorAction(EditorInfo.IME_ACTION_DONE, hideKeyboard = true) {
            if (binding?.applyButton?.isEnabled == true) {
                continueIfConnected { binding?.applyButton?.let { setClickableFocusable(it, false) } }
            }
        }

        binding?.cancelButton?.clicks(1.seconds.inWholeMilliseconds, scope = lifecycleScope) {
            // Starts the barcode scanner; the scanned code comes back in onActivityResult
            IntentIntegrator.forSupportFragment(this).apply {
                setCaptureActivity(CapturePortraitActivity::class.java)
                setPrompt("")
                setCameraId(0)
                setDesiredBarcodeFormats("QR_CODE", "EAN_13", "CODE_128")
                initiateScan()
            }
        }
        // Passes null, so a tap does not change the button's clickable state before activation.
        binding?.applyButton?.clicks(singleClick = true, scope = lifecycleScope) {
            continueIfConnected(null)
        }

        // Observing with viewLifecycleOwner stops event delivery once the view is destroyed.
        viewModel?.let { vm ->
            vm.uiEvents.asLiveData(vm.viewModelScope.coroutineContext)
                .observe(viewLifecycleOwner) { event -> onUiEvent(event) }
        }
    }

    /**
     * For the scanner's request code with non-null data, the parsed contents go into inviteCode;
     * other request codes go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            if (data != null) {
                viewModel?.inviteCode?.updateValue(IntentIntegrator.parseActivityResult(
                    requestCode, resultCode, data
                ).contents)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onUiEvent(event: UiState<Unit>) {
        when (event) {
            is UiState.Error -> showMessage(event.message(requireContext()))
            else -> Unit
        }
    }

    /**
     * Activation runs only if isConnected holds true, with onConnected run first; a null view
     * model or value counts as offline and shows the network error instead.
     */
    private fun continueIfConnected(onConnected: (() -> Unit)?) {
        if (viewModel?.isConnected?.value == true) {
            onConnected?.invoke()

            val job = lifecycleScope.launch {
                viewModel?.activateInviteCode()
            }
            // This fires on normal finish, failure or cancellation, so apply becomes clickable
            // again in each case.
            job.invokeOnCompletion {
                binding?.applyButton?.let { setClickableFocusable(it, true) }
            }
        } else {
            showMessage(getString(R.string.alert_network_connection_error))
            binding?.applyButton?.let { setClickableFocusable(it, true) }
        }
    }

    private fun showMessage(message: String) {
        // The returned toast is stored so the next call and onDestroyView act on it.
        toast = e_2.Q(toast, requireContext(), message)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

/** The dialog's apply button: the layout's activate button. */
private val ReferralDialogBinding.applyButton get() = activateButton
