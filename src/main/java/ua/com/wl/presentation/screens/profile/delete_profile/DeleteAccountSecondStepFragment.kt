/*
 * Runs the second deletion step, where the user types a password. Each value from the password
 * field's text flow is sent to the view model as a Code event, and the confirm button sends a
 * Clear event. The view model's uiState flow is turned into LiveData and observed with
 * FragmentStateObserver while the view lives. The window resizes for the keyboard while the screen
 * is resumed and pans while it is paused.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import annotations.ScreenAnnotation
import app.databinding.DeleteAccountSecondStepFragmentBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.appevents.ml.d
import com.google.android.play.core.assetpacks.d1_2
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import app.ui.base2.BaseBindingFragment
import app.ui.base2.ScreenViewModel
import androidx.navigation.fragment.NavHostFragment
import toolbar.ScreenCallbacks
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.FragmentStateObserver
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.widgets.textFlow

@ScreenAnnotation
class DeleteAccountSecondStepFragment(
) : BaseBindingFragment<DeleteAccountSecondStepFragmentBinding, DeleteAccountSecondStepFragmentVM>(), ToolbarHost,
    ScreenCallbacks {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setWindowSoftInputMode(false)
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // textFlow is given 500 ms; each collected value overwrites uiEvents.value. Collection
            // stops when the view lifecycle ends.
            binding?.passwordField?.textFlow(500L, false)?.collect { code ->
                viewModel?.uiEvents?.value = DeleteAccountState.Code(code)
            }
        }

        binding?.confirmButton?.clicks(singleClick = true, scope = lifecycleScope) {
            // Confirming sends Clear, not the text, because the text already reaches the view
            // model through the collector above.
            viewModel?.uiEvents?.value = DeleteAccountState.Clear
        }
        viewModel?.let { vm ->
            vm.uiState.asLiveData(d.x(vm))
                .observe(viewLifecycleOwner, FragmentStateObserver(this, 10))
        }

        // The non-null cast throws if binding or passwordField is null, so the field must exist by
        // this point.
        context?.let { d1_2.j0(it, binding?.passwordField as View) }
    }

    // data binding variable id of the view model
    override fun getViewModelVariableId(): Int = 8

    override fun getLayoutId(): Int = R.layout.fragment_delete_account_second_step

    /**
     * viewModelFactory is lateinit, so injection must finish before this runs.
     */
    override fun createViewModel(savedInstanceState: Bundle?, binding: DeleteAccountSecondStepFragmentBinding?): DeleteAccountSecondStepFragmentVM =
        ViewModelProvider(this, viewModelFactory).get(DeleteAccountSecondStepFragmentVM::class.java)

    override fun getToolbarContent(): ToolbarContent = toolbarContent {
        title { e0_2.j(this@DeleteAccountSecondStepFragment)?.let { e0_2.n(it) } }
        menu { R.menu.menu_close }
        // Returns true, marking the click as handled, only for the close item after popping the
        // back stack; any other item returns false.
        onMenuItemClick = {
            when (it.itemId) {
                R.id.menu_item_close -> {
                    NavHostFragment.findNavController(this@DeleteAccountSecondStepFragment).popBackStack()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Does nothing when no dialog has been assigned.
     */
    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun setWindowSoftInputMode(isPausing: Boolean) {
        val mode = if (isPausing) {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        } else {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        }
        activity?.window?.setSoftInputMode(mode)
    }

    /**
     * Pan is set before the base onPause, and resize is restored after the base onResume.
     */
    override fun onPause() {
        setWindowSoftInputMode(true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setWindowSoftInputMode(false)
    }

    @JvmField
    var toast: Toast? = null
    @JvmField
    var dialog: MaterialDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        const val NONE = 0
    }
}
