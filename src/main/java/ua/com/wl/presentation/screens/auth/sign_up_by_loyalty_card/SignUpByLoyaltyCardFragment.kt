/*
 * Runs the screen for signing up with a loyalty card. Some buttons open a QR scanner, whose result
 * stores the barcode and then submits. Other buttons submit straight to the view model. A submit
 * starts in the lifecycle scope only when the view model reports a connection, and shows a toast
 * otherwise. enqueueSyncWorker starts a unique background sync and passes each WorkInfo update to
 * handleWorkInfo, which shows a wait dialog, shows an error dialog with a retry, or moves on to
 * onboarding or MainActivity.
 */
package ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.workDataOf
import com.google.android.play.core.appupdate.t_2
import app.databinding.SignUpByLoyaltyCardFragmentBinding
import app.ui.base2.BaseBindingFragment
import app.ui.base2.ScreenViewModel
import com.afollestad.materialdialogs.MaterialDialog
import io.uployal.chilltime.R
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.google.zxing.integration.android.IntentIntegrator
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.workers.ConsumerSyncWorker
import ua.com.wl.dlp.core.navigation_models.User
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.utils.DialogUtils
import ua.com.wl.utils.showDialog
import com.google.zxing.integration.android.IntentResult
import ua.com.wl.presentation.screens.auth.sign_in.FragmentEventObserver
import ua.com.wl.utils.QrScanContract
import annotations.ScreenAnnotation
import factories.ViewModelFactories
import work.enqueueUniqueWork

/**
 * The view model is built from the user passed in the navigation arguments. The binding wires
 * clicks and observes the view model's event flow.
 */
@ScreenAnnotation
class SignUpByLoyaltyCardFragment : BaseBindingFragment<SignUpByLoyaltyCardFragmentBinding, SignUpByLoyaltyCardFragmentVM>() {

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    @Inject
    lateinit var configurator: Configurator

    /**
     * Keeps the last toast so the next network-error message is handed the previous one.
     */
    private var toast: Toast? = null

    /**
     * Holds only the latest dialog, because both show methods dismiss the current one before
     * assigning a new one.
     */
    private var dialog: MaterialDialog? = null

    private val navArgs by navArgs<SignUpByLoyaltyCardFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_sign_up_by_loyalty_card

    override fun getViewModelVariableId(): Int = 8

    override fun createViewModel(bundle: Bundle?, binding: SignUpByLoyaltyCardFragmentBinding): SignUpByLoyaltyCardFragmentVM {
        binding as SignUpByLoyaltyCardFragmentBinding
        // The factory receives a bundle with the navigation user under the "user" key, so the view
        // model must read that same key.
        return ViewModelProvider(this, viewModelFactories.create(
            Bundle().apply {
                val user = navArgs.user
                // Parcelable is checked first. A User that is both Parcelable and Serializable is
                // stored as a parcelable, and one that is neither throws before any view model is
                // made.
                if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                    putParcelable("user", user as Parcelable?)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(User::class.java)) {
                        throw UnsupportedOperationException(
                            User::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    putSerializable("user", user as Serializable?)
                }
            }
        )).get(SignUpByLoyaltyCardFragmentVM::class.java)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        private fun SignUpByLoyaltyCardFragment.signUpByLoyaltyCard(withLoyaltyBarcode: Boolean) {
            // A null view model or a null status counts as offline, so only an explicit true
            // starts the request.
            val isConnected = (viewModel as SignUpByLoyaltyCardFragmentVM?)?.networkStatus?.value == true
            if (isConnected) {
                lifecycleScope.launch {
                    (viewModel as SignUpByLoyaltyCardFragmentVM?)?.signUpByLoyaltyCard(withLoyaltyBarcode)
                }
            } else {
                // The returned toast replaces the stored one, so the next offline click passes it
                // back in.
                toast = com.facebook.internal.e_2.Q(
                    toast,
                    requireContext(),
                    getString(R.string.alert_network_connection_error)
                )
            }
        }

        @JvmStatic
        fun SignUpByLoyaltyCardFragment.handleWorkInfo(info: WorkInfo?) {
            // A null WorkInfo is ignored.
            info?.let {
                // This check runs on its own before the when block, so the dialog can be dismissed
                // even when a branch below then shows another one.
                if (t_2.L(it)) {
                    dismissDialog()
                }
                when {
                    t_2.N(it) -> showWaitDialog()
                    t_2.O(it) -> {
                        // The true passed here is the fallback for a missing flag, so onboarding
                        // is shown unless it is turned off.
                        if (configurator.getBoolean("DLP_AUTH_SHOW_ONBOARDING", true)) {
                            val controller = NavHostFragment.findNavController(this@handleWorkInfo)
                            controller.navigate(R.id.action_signUpByLoyaltyCardFragment_to_onboardingViewPagerFragment, null)
                        } else {
                            // The task's activities are finished before MainActivity starts.
                            activity?.finishAffinity()
                            val intent = context?.let { ctx -> Intent().setClass(ctx, MainActivity::class.java) }
                            val extras = com.facebook.appevents.ml.e_2.e()
                            // Carries over the extras of the intent that launched the current
                            // activity, together with its data string (which may be null). This
                            // lets MainActivity see what opened the sign-up flow.
                            extras.putAll(activity?.intent?.extras ?: com.facebook.appevents.ml.e_2.e())
                            extras.putString("data_string", activity?.intent?.dataString)
                            intent?.putExtras(extras)
                            intent?.let { startActivity(it) }
                        }
                    }
                    t_2.K(it) -> {
                        // The error branch shows a dialog only when the work output holds an
                        // "error_msg" string. Retry enqueues the sync again.
                        val errorMsg = t_2.X(it, "error_msg")
                        if (errorMsg != null) {
                            showErrorDialog(
                                errorMsg,
                                getString(R.string.action_close),
                                getString(R.string.action_retry)
                            ) { enqueueSyncWorker() }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered as a field so the contract exists before the fragment starts, as the Activity
     * Result API requires.
     */
    private val launcher = registerForActivityResult(QrScanContract()) {
        // A cancelled scan gives no contents and changes nothing.
        val barcode = (it as IntentResult?)?.contents ?: return@registerForActivityResult
        (viewModel as SignUpByLoyaltyCardFragmentVM?)?.loyaltyBarcode?.value = barcode
        (viewModel as SignUpByLoyaltyCardFragmentVM?)?.viewState?.value = CardSignUpEffect.Form
        signUpByLoyaltyCard(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as SignUpByLoyaltyCardFragmentBinding?)?.run {
            // The three scanner-opening views launch the same IntentIntegrator request. hintText
            // and messageText submit without the barcode, and nextButton submits with it.
            submitButton.clicks(t_2.B(1), scope = lifecycleScope) {
                launcher.launch(IntentIntegrator.forSupportFragment(this@SignUpByLoyaltyCardFragment), null)
            }
            hintText.clicks(t_2.B(1), scope = lifecycleScope) { signUpByLoyaltyCard(false) }
            descriptionText.clicks(t_2.B(1), scope = lifecycleScope) {
                launcher.launch(IntentIntegrator.forSupportFragment(this@SignUpByLoyaltyCardFragment), null)
            }
            nextButton.clicks(t_2.B(1), scope = lifecycleScope) { signUpByLoyaltyCard(true) }
            secondaryButton.clicks(t_2.B(1), scope = lifecycleScope) {
                launcher.launch(IntentIntegrator.forSupportFragment(this@SignUpByLoyaltyCardFragment), null)
            }
            messageText.clicks(t_2.B(1), scope = lifecycleScope) { signUpByLoyaltyCard(false) }
        }

        (viewModel as SignUpByLoyaltyCardFragmentVM?)?.run {
            // Loading, the next step or an error of the sign-up; observing on the view lifecycle
            // stops this once the view is gone.
            eventFlow.asLiveData(com.facebook.appevents.ml.d.x(this))
                .observe(viewLifecycleOwner, FragmentEventObserver(this@SignUpByLoyaltyCardFragment, 2))
        }
    }

    fun enqueueSyncWorker() {
        val context = requireContext()
        val workStep = ConsumerSyncWorker.WorkStep.ALL
        // The worker is given the step name both as input data under "work_step" and as a tag.
        val inputData = workDataOf("work_step" to workStep.name)
        val workRequest = OneTimeWorkRequest.Builder(ConsumerSyncWorker::class.java)
            .addTag(workStep.name)
            .setInputData(inputData)
            .setConstraints(Constraints.NONE)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .build()
        // Enqueued under the fixed name "ConsumerSyncWorker", so a retry goes through the same
        // unique-work name.
        enqueueUniqueWork(context, "ConsumerSyncWorker", workRequest)
        // Updates are observed by this request's id and tied to the view lifecycle, so they stop
        // once the view is destroyed.
        t_2.T(requireContext(), workRequest.id)
            .observe(viewLifecycleOwner) { handleWorkInfo(it) }
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun showErrorDialog(
        message: String,
        cancelTitle: String?,
        okTitle: String?,
        onOkClick: ((MaterialDialog) -> Unit)?
    ) {
        // The earlier dialog is closed first, so a retry or a new error never stacks dialogs.
        dismissDialog()
        dialog = showDialog(
            context = requireContext(),
            title = getString(R.string.alert_error),
            message = message,
            negativeText = cancelTitle,
            positiveText = okTitle,
            positiveClick = onOkClick
        )
    }

    fun showWaitDialog() {
        // A wait dialog replaces any error dialog that is showing.
        dismissDialog()
        dialog = DialogUtils.showProgressDialog(requireContext(), null, getString(R.string.alert_wait), false, false, null, null, 0)
    }
}
