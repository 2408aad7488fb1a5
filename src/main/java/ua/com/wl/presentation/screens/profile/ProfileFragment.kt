/*
 * Shows the signed-in user's profile fields and lets each be edited through a dialog, then sends
 * the change as a profile request to the view model. Each tappable row opens an input,
 * single-choice or date dialog. Its callback builds a request and passes it to
 * submitProfileRequest, which launches the save as a job only when the view model reports a
 * connection. While that job is unfinished, every edit handler returns at once, so no second
 * dialog opens. Messages from the view model and network errors both reuse one toast field, and a
 * single dialog field holds whichever dialog is open.
 */
package ua.com.wl.presentation.screens.profile

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.NavHostFragment
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.appevents.ml.d
import com.facebook.internal.e_2
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.assetpacks.d1_2
import app.databinding.ProfileFragmentBinding
import io.uployal.chilltime.R
import javax.inject.Inject
import jobs.isFinished
import kotlinx.coroutines.Job
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import app.data.profile.ProfileRequest
import toolbar.ScreenCallbacks
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.widgets.clickWith
import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender
import ua.com.wl.utils.DateFormatter
import ua.com.wl.utils.DialogForms as DialogUtils
import ua.com.wl.utils.DateTimeUtils.formatIsoDate

/**
 * Screen fragment bound to ProfileFragmentBinding whose view model comes from the injected
 * factory; it also supplies its own toolbar content.
 */
@ScreenAnnotation
class ProfileFragment : BaseBindingFragment<ProfileFragmentBinding, ProfileFragmentVM>(),
    ToolbarHost, ScreenCallbacks {

    /**
     * Must be injected before createViewModel runs; reading a lateinit property before assignment
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The running profile save; the edit handlers check it so that no new edit starts until it is
     * finished.
     */
    private var updateJob: Job? = null
    /**
     * Last toast shown, passed back to e_2.Q on each new message and cancelled in onDetach.
     */
    private var toast: Toast? = null
    /**
     * Whichever dialog is currently open; each show method dismisses it before replacing it.
     */
    private var dialog: MaterialDialog? = null

    override fun createViewModel(
        savedState: Bundle?,
        binding: ProfileFragmentBinding
    ): ProfileFragmentVM =
        ViewModelProvider(this, viewModelFactory).get(ProfileFragmentVM::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_profile

    override fun getViewModelVariableId(): Int = 8

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each profile row is wired to its button with clickWith; the handlers are suspend
        // functions that open the matching editor.
        binding?.fifthLayout?.clickWith(
            requiredBinding.fifthButton, t_2.B(1), scope = t_2.D(this)
        ) {
            attachFirstName(this@ProfileFragment)
        }

        binding?.fourthLayout?.clickWith(
            requiredBinding.fourthButton, t_2.B(1), scope = t_2.D(this)
        ) {
            attachFamilyName(this@ProfileFragment)
        }

        binding?.thirdLayout?.clickWith(
            requiredBinding.thirdButton, t_2.B(1), scope = t_2.D(this)
        ) {
            attachEmail(this@ProfileFragment)
        }

        binding?.sixthLayout?.clickWith(
            requiredBinding.sixthButton, t_2.B(1), scope = t_2.D(this)
        ) {
            attachGender(this@ProfileFragment)
        }

        binding?.firstLayout?.clickWith(
            requiredBinding.firstButton, t_2.B(1), scope = t_2.D(this)
        ) {
            attachBirthDate(this@ProfileFragment)
        }

        // The delete-account row navigates to the deleteAccount destination with an empty Bundle;
        // if e0_2.d returns null, nothing happens.
        binding?.secondLayout?.clicks(t_2.B(1), scope = t_2.D(this)) {
            e0_2.d(this@ProfileFragment, R.id.profileFragment)
                ?.navigate(R.id.deleteAccount, Bundle())
        }

        // The messages flow is observed with viewLifecycleOwner, so the observation ends with the
        // view, not with the fragment.
        viewModel?.let { vm ->
            vm.messages.asLiveData(d.x(vm)).observe(viewLifecycleOwner) { message ->
                toast = e_2.Q(toast, n0(), message)
            }
        }
    }

    /**
     * Does nothing while updateJob is still running. Otherwise it opens an input dialog prefilled
     * with the stored first name.
     */
    private suspend fun attachFirstName(fragment: ProfileFragment) {
        val job = updateJob
        if (job != null && !job.isFinished()) return
        showInputDialog(
            message = getString(R.string.profile_tip_first_name),
            inputType = 131168,
            hint = getString(R.string.profile_hint_first_name),
            prefilledText = viewModel?.getProfile()?.firstName,
            positiveText = getString(R.string.action_ok)
        ) { _, name ->
            fragment.submitProfileRequest(
                d.profileRequest {
                    // Only trimming is applied before sending; whitespace-only input becomes an
                    // empty string.
                    firstName { name.trim().toString() }
                }
            )
        }
    }

    private suspend fun attachFamilyName(fragment: ProfileFragment) {
        val job = updateJob
        if (job != null && !job.isFinished()) return
        showInputDialog(
            message = getString(R.string.profile_tip_family_name),
            inputType = 131168,
            hint = getString(R.string.profile_hint_family_name),
            prefilledText = viewModel?.getProfile()?.familyName,
            positiveText = getString(R.string.action_ok)
        ) { _, name ->
            fragment.submitProfileRequest(
                d.profileRequest {
                    familyName { name.trim().toString() }
                }
            )
        }
    }

    private suspend fun attachEmail(fragment: ProfileFragment) {
        val job = updateJob
        if (job != null && !job.isFinished()) return
        showInputDialog(
            message = getString(R.string.profile_tip_email),
            inputType = 147489,
            hint = getString(R.string.profile_hint_email),
            prefilledText = viewModel?.getProfile()?.email,
            positiveText = getString(R.string.action_ok)
        ) { _, input ->
            val setEmail = input.trim().toString()
            val profileRequest = d.profileRequest { email { setEmail } }
            // Android's EMAIL_ADDRESS pattern needs a dotted domain, so "name@host" fails and
            // shows the error dialog without any save.
            if (Patterns.EMAIL_ADDRESS.matcher(setEmail).matches()) {
                fragment.submitProfileRequest(profileRequest)
            } else {
                val title = getString(R.string.profile_title_invalid_email)
                val body = getString(R.string.profile_body_invalid_email)
                showErrorDialog(title, body)
            }
        }
    }

    private suspend fun attachGender(fragment: ProfileFragment) {
        val job = updateJob
        if (job != null && !job.isFinished()) return

        // A missing profile or gender yields index -1, so no option starts checked.
        val currentGender = viewModel?.getProfile()?.gender
        val selectionGender = getSelectionGender(currentGender)
        val positiveText = getString(R.string.profile_hint_gender)
        val variants = d1_2.B(fragment.n0()).map { it.name }

        dismissDialog()

        // List positions match GENDER_MALE_INDEX and GENDER_FEMALE_INDEX. The labels are the names
        // of the entries d1_2.B returns.
        dialog = DialogUtils.singleChoiceDialog(
            context = fragment.n0(),
            title = positiveText,
            currentCheckedIndex = selectionGender,
            variants = variants,
            callback = { _, index, _ ->
                if (index != selectionGender) {
                    val request = d.profileRequest {
                        gender {
                            // Only index 0 maps to MALE; every other index is sent as FEMALE.
                            if (index == GENDER_MALE_INDEX) {
                                GenderEnum.MALE
                            } else GenderEnum.FEMALE
                        }
                    }
                    submitProfileRequest(request)
                }
            }
        )
    }

    /**
     * Maps a stored Gender to its list position, and anything else, including null, to -1.
     */
    private fun getSelectionGender(currentGender: Gender?): Int =
        when (currentGender) {
            Gender.MALE -> GENDER_MALE_INDEX
            Gender.FEMALE -> GENDER_FEMALE_INDEX
            else -> -1
        }

    private suspend fun attachBirthDate(fragment: ProfileFragment) {
        val job = updateJob
        if (job != null && !job.isFinished()) return

        val context = fragment.n0()
        // The stored birth date string is passed to e0_2.c together with the pattern yyyy-MM-dd.
        val currentDate = viewModel?.getProfile()?.birthDate
            ?.let { e0_2.c(it, "yyyy-MM-dd") }

        e0_2.w(
            context,
            currentDate,
            DateFormatter.minDate,
            { calendar ->
                val request = d.profileRequest {
                    // The picked calendar time is formatted with formatIsoDate before being placed
                    // in the request.
                    birthDate { formatIsoDate(calendar.time) }
                }
                fragment.submitProfileRequest(request)
            }
        )
    }

    /**
     * Closes any open dialog and keeps the new input dialog in the dialog field. It passes
     * noAutoDismiss false and dismissOnInsideTouch true.
     */
    private fun showInputDialog(
        message: String,
        inputType: Int,
        hint: String,
        prefilledText: String?,
        positiveText: String,
        callback: (MaterialDialog, CharSequence) -> Unit
    ) {
        dismissDialog()
        dialog = DialogUtils.inputDialog(
            context = n0(),
            title = message,
            inputTypeMask = inputType,
            inputFieldHint = hint,
            inputFieldPreFill = prefilledText,
            noAutoDismiss = false,
            dismissOnInsideTouch = true,
            callback = callback,
            positiveText = positiveText,
        )
    }

    /** The context of the attached fragment. */
    private fun n0() = requireContext()

    /**
     * What the shared state observer (FragmentEventObserver, case 8) reaches: the toast it shows a
     * message in, and closing the open dialog once a save is over.
     */
    @JvmField
    var alertDialog: Toast? = null

    /**
     * Public entry that closes whatever dialog is held.
     */
    fun hideLoading() = dismissDialog()

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Replaces any open dialog with a message dialog that has only a close button.
     */
    fun showErrorDialog(title: String, body: String) {
        dismissDialog()
        dialog = DialogUtils.messageDialog(
            context = n0(),
            title = title,
            body = body,
            positiveText = getString(R.string.action_close)
        )
    }

    private fun submitProfileRequest(request: ProfileRequest) {
        // Comparing with true treats a missing view model or an unset connection value as offline,
        // which shows the network error toast instead.
        val hasConnection = viewModel?.isConnected?.value == true
        if (hasConnection) {
            // Any earlier save is cancelled before the new one is launched, so updateJob always
            // refers to the latest request.
            updateJob?.cancel()
            updateJob = t_2.D(this).launch {
                viewModel?.updateProfile(request)
            }
        } else {
            val message = getString(R.string.alert_network_connection_error)
            toast = e_2.Q(toast, n0(), message)
        }
    }

    override fun onDetach() {
        // Cancels the kept toast so it does not stay on screen after the fragment leaves.
        super.onDetach()
        toast?.cancel()
    }

    override fun getToolbarContent(): ToolbarContent = toolbarContent {
        navigationIcon { R.drawable.ic_nav_back }
        // The title is set only when e0_2.j returns a non-null value.
        title { e0_2.j(this@ProfileFragment)?.let { e0_2.n(it) } }
        navigationClick {
            View.OnClickListener {
                // Back navigation goes up through the fragment's own NavController.
                NavHostFragment.findNavController(this@ProfileFragment).navigateUp()
            }
        }
    }

    companion object {
        /** Read by the shared state observer. */
        const val DEFAULT_INDEX = 0

        /**
         * Positions of the male and female options in the gender dialog, used both for the
         * preselected option and for decoding the chosen one.
         */
        const val GENDER_MALE_INDEX = 0
        const val GENDER_FEMALE_INDEX = 1
    }
}
