/*
 * Shows a dismissible bottom sheet for taking part in a social project, backed by a view model
 * that the injected factory builds from the socialProjectId navigation argument.
 * viewModelFactories must be assigned before createViewModel runs. Once the view exists, debounced
 * donation amounts are compared with the profile's bonus balance to switch the view model's
 * loading flag, and donationState is shown through ScreenObserver. On each resume, keyboard open
 * or closed changes are written to messageEvent, and dismissal is passed on to a parent fragment
 * that listens for it.
 */
package ua.com.wl.presentation.screens.social_project.bottom_sheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.toolbar.ToolbarViewModel
import annotations.ScreenAnnotation
import app.ui.binding.ViewModelFragment
import com.afollestad.materialdialogs.MaterialDialog
import app.databinding.ParticipateSocialProjectBinding
import factories.ViewModelFactories
import io.uployal.chilltime.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import ua.com.wl.presentation.screens.article.ScreenObserver
import ua.com.wl.presentation.screens.bookings.booked.BottomSheetShowListener
import ua.com.wl.utils.keyboard_utils.KeyboardEventListener

@ScreenAnnotation
class ToParticipateInSocialProjectFragment : ViewModelFragment<ParticipateSocialProjectBinding, ToParticipateInSocialProjectFragmentVM>() {

    lateinit var viewModelFactories: ViewModelFactories

    private val args by navArgs<ToParticipateInSocialProjectFragmentArgs>()
    var toast: Toast? = null
    var progressDialog: MaterialDialog? = null

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_to_participate_in_social_project

    // Data binding variable id
    override fun getVariableId() = 8

    override fun createViewModel(bundle: Bundle?, binding: ParticipateSocialProjectBinding?): ToParticipateInSocialProjectFragmentVM {
        // The bundle key "social_project_id" carries the project id to the factory, and
        // ViewModelProvider scoped to this fragment reuses an existing instance instead of
        // building a new one.
        val social_project_ViewModelFactories = viewModelFactories.create(
            bundleOf("social_project_id" to args.socialProjectId)
        )
        return ViewModelProvider(this, social_project_ViewModelFactories).get(ToParticipateInSocialProjectFragmentVM::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Throws ClassCastException unless the host activity is a ToolbarViewModel, and a new
        // listener is attached on every resume.
        val currentActivity = activity as ToolbarViewModel
        KeyboardEventListener(currentActivity) { isOpen ->
            viewModel?.messageEvent?.value = isOpen
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            viewModel?.donationAmount
                ?.debounce(600)
                ?.collectLatest {
                    viewModel?.profile?.value?.bonusesBalance?.let { bonusesBalance ->
                        if (it > bonusesBalance) {
                            viewModel?.setLoading(true)
                        } else {
                            viewModel?.setLoading(false)
                        }
                    }
                }
        }
        viewModel?.let { vm ->
            vm.donationState.asLiveData(vm.viewModelScope.coroutineContext)
                .observe(viewLifecycleOwner, ScreenObserver(this, 14))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val parentFragment = parentFragment
        // Forwards the same dialog only when the parent fragment implements the listener.
        if (parentFragment is DialogInterface.OnDismissListener) {
            (parentFragment as DialogInterface.OnDismissListener).onDismiss(dialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnShowListener(BottomSheetShowListener.PARTICIPATE_LISTENER)
        return dialog
    }

    fun dismissProgressDialog() {
        // Does nothing when no progress dialog has been set.
        progressDialog?.dismiss()
    }

    companion object {
        /** Read by the sheet's show listener (BottomSheetShowListener). */
        const val DEFAULT_MODE = 0
    }
}
