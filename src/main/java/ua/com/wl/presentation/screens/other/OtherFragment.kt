/*
 * Hosts a screen of account options: onViewCreated binds each row of the layout to a handler,
 * launches the loading and UI-event observers, and watches the view model's update state. City
 * changes and sign-out go through dialogs kept in the dialog field. The city update job and the
 * toast live in fields so CitySelectionCallback can replace them. onDestroyView clears the dialog
 * and the toast. The scroll position is tracked while scrolling and restored on each onStart.
 */
package ua.com.wl.presentation.screens.other

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.a_2
import com.facebook.appevents.ml.d
import com.google.android.play.core.appupdate.t_2
import app.databinding.OtherFragmentBindingBase
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import toolbar.BottomNavigationHelper
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.widgets.clickWith
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.presentation.screens.auth.sign_up.SignUpObserver
import ua.com.wl.utils.showDialog

@ScreenAnnotation
class OtherFragment :
    BaseBindingFragment<OtherFragmentBindingBase, OtherFragmentVM>(),
    ToolbarHost {

    companion object {
        const val INITIAL_INDEX = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int = R.layout.fragment_other
    override fun getViewModelVariableId(): Int = 8

    override fun getToolbarContent(): ToolbarContent =
        toolbarContent {
            ToolbarContentInit(this)
        }

    /**
     * Set in onAttach; stays null when the host context is not a BottomNavigationHelper.
     */
    var hostCallbacks: BottomNavigationHelper? = null

    /**
     * Last (x, y) offsets of the scroll view, written by the scroll listener and reapplied in
     * onStart; (0, 0) keeps the top on first display.
     */
    private var scrollPosition: Pair<Int, Int> = Pair(0, 0)

    @JvmField
    var dialog: MaterialDialog? = null

    /**
     * Coroutine of the pending city update; CitySelectionCallback cancels it before starting a new
     * one.
     */
    var updateJob: Job? = null

    /**
     * Kept so onDestroyView can cancel a toast still on screen after the view is gone.
     */
    var toast: Toast? = null

    override fun onStart() {
        super.onStart()
        binding?.scrollView?.scrollTo(scrollPosition.first, scrollPosition.second)
    }

    /**
     * viewModelFactory must be injected before this runs, otherwise reading the lateinit property
     * throws.
     */
    override fun createViewModel(savedInstanceState: Bundle?, binding: OtherFragmentBindingBase?): OtherFragmentVM? =
        ViewModelProvider(this, viewModelFactory)[OtherFragmentVM::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // False when the activity intent lacks the extra, and null when the fragment has no
        // activity.
        viewModel?.loginWithoutRegistration?.value =
            activity?.intent?.getBooleanExtra("LOGIN_WITHOUT_REGISTRATION", false)

        // selectCity is a suspend function that fetches cities and the profile, so the click
        // starts it in a coroutine.
        binding?.cityLayout?.clickWith(requiredBinding.cityButton, t_2.B(1), scope = t_2.D(this)) {
            t_2.D(this@OtherFragment).launch {
                selectCity()
            }
        }

        binding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, _, _ ->
            scrollPosition = scrollX to scrollY
        })

        binding?.guestsLayout?.clicks(t_2.B(1), scope = t_2.D(this)) {
            newAboutDeveloperClickListener()(it)
        }

        binding?.shopsContainer?.clicks(t_2.B(1), scope = t_2.D(this)) {
            newProfileClickListener()(it)
        }

        binding?.statusCard?.clicks(t_2.B(1), scope = t_2.D(this)) {
            newRanksClickListener()(it)
        }

        binding?.dateCard?.clicks(t_2.B(1), scope = t_2.D(this)) {
            newTransactionsHistoryClickListener()(it)
        }

        binding?.timeRow?.clicks(t_2.B(1), scope = t_2.D(this)) {
            newNewsFeedClickListener()(it)
        }

        binding?.timeLayout?.clicks(t_2.B(1), scope = t_2.D(this)) {
            attachListeners10()
        }

        binding?.tipLayout?.clicks(t_2.B(1), scope = t_2.D(this)) {
            attachListeners1()
        }

        binding?.shopsLayout?.clicks(t_2.B(1), scope = t_2.D(this)) {
            attachListeners12()
        }

        binding?.guestsRow?.clicks(t_2.B(1), scope = t_2.D(this)) {
            attachListeners13()
        }

        binding?.dateRow?.clicks(t_2.B(1), scope = t_2.D(this)) {
            attachListeners17()
        }

        binding?.statusContainer?.clicks(t_2.B(1), scope = t_2.D(this)) {
            attachListeners15()
        }

        binding?.footerLayout?.clicks(t_2.B(1), scope = t_2.D(this)) {
            attachListeners16()
        }

        binding?.contentLayout?.clicks(t_2.B(1), scope = t_2.D(this)) {
            attachListeners11()
        }

        binding?.titleGuests?.clicks(t_2.B(1), scope = t_2.D(this)) {
            newNotificationsHistoryClickListener()(it)
        }

        // Passing true shows a confirmation dialog first; only its positive action signs out.
        binding?.signOutLayout?.clicks(t_2.B(1), scope = t_2.D(this)) {
            signOut(true)
        }

        binding?.optionsLayout?.clicks(t_2.B(1), scope = t_2.D(this)) {
            newEstablishmentsClickListener()(it)
        }

        binding?.imageGuests?.clicks(t_2.B(1), scope = t_2.D(this)) {
            attachListeners14()
        }

        // The two observers run in separate coroutines so neither has to return before the other
        // starts.
        t_2.D(this).launch {
            observeLoading()
        }

        t_2.D(this).launch {
            observeUiEvents()
        }

        viewModel?.let { vm ->
            // A failed city change clears the wait state and shows the reason (SignUpObserver 8).
            vm.updateState.asLiveData(d.x(vm)).observe(viewLifecycleOwner, SignUpObserver(this, 8))
        }
    }

    fun showLoginWithoutDialog() {
        a_2.o0(requireActivity()) {
            LoginWithoutDialogAction(this@OtherFragment)()
        }
    }

    fun signOut(withConfirmation: Boolean) {
        // This path runs in the fragment's lifecycleScope, so the sign-out is not cancelled when
        // only the view is destroyed.
        if (!withConfirmation) {
            lifecycleScope.launch {
                viewModel?.signOut()
            }
        } else {
            dismissDialog()
            dialog = showDialog(
                requireContext(),
                message = getString(R.string.other_text_sign_out_confirm),
                negativeText = getString(R.string.action_close),
                positiveText = getString(R.string.action_confirm)
            ) {
                // Confirming calls back with false, which launches the view model sign-out.
                signOut(false)
            }
        }
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement BottomNavigationHelper leaves
        // hostCallbacks null instead of throwing.
        hostCallbacks = context as? BottomNavigationHelper
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the dialog and the toast so neither outlives the view that showed them.
        dismissDialog()
        toast?.cancel()
    }

}
