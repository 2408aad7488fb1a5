/*
 * Signs a user in with an SMS code. The view model is built from the navigation arguments' auth
 * way and phone number. Codes from the SMS retriever result and from the text field reach the view
 * model as SignInAction.SmsCode events, and the resend and submit buttons call it only while it
 * reports the network as available. The view model's state drives a wait dialog, an error dialog
 * and toasts. One effect enqueues a ConsumerSyncWorker job whose WorkInfo updates show a wait
 * dialog, offer a retry or restart MainActivity.
 */
package ua.com.wl.presentation.screens.auth.sign_in

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.workDataOf
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import app.ui.base2.ScreenViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.play.core.appupdate.t_2
import app.databinding.SignInBindingBase
import factories.ViewModelFactories
import work.enqueueUniqueWork
import io.uployal.chilltime.R
import kotlinx.coroutines.launch
import sms.SmsRetrieverReceiver
import sms.extractCode
import sms.listenForSms
import sms.startSmsRetriever
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.widgets.ViewExtKt.setClickableFocusable
import ua.com.wl.core.extensions.widgets.textFlow
import ua.com.wl.data.workers.ConsumerSyncWorker
import ua.com.wl.presentation.screens.auth.AuthEffect
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.utils.showDialog
import ua.com.wl.utils.DialogUtils.showProgressDialog
import state.UiState
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The binding and view model types given to the base class are the ones every cast of binding and
 * viewModel below relies on.
 */
@ScreenAnnotation
class SignInFragment : BaseBindingFragment<SignInBindingBase, SignInFragmentVM>() {

    /**
     * Must be injected before createViewModel runs, since reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    val navArgs: SignInFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_sign_in

    override fun getViewModelVariableId(): Int = 8

    /**
     * Passed into each e_2.Q call and replaced by its result, then cancelled in onDestroyView.
     */
    var currentToast: Toast? = null
    /**
     * Each show method dismisses the held dialog before replacing it, so only the latest one is
     * kept by reference.
     */
    var currentDialog: MaterialDialog? = null

    /**
     * The same instance is registered through listenForSms in onStart and unregistered in onStop
     * on every start and stop cycle.
     */
    var smsReceiver: SmsRetrieverReceiver = SmsRetrieverReceiver()

    /**
     * Registered as a field, since AndroidX needs result callbacks registered before the fragment
     * starts. Only a RESULT_OK result is read: its message goes to extractCode, and each code it
     * yields is posted as an SmsCode event.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val message = it.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            extractCode(message) { smsCode ->
                (viewModel as SignInFragmentVM?)?.uiEvents?.value = SignInAction.SmsCode(smsCode)
            }
        }
    }

    /**
     * Scoped to this fragment, so ViewModelProvider hands back the existing instance on recreation
     * and the bundle only matters when the factory first builds it.
     */
    override fun createViewModel(savedInstanceState: Bundle?, binding: SignInBindingBase): SignInFragmentVM {
        return ViewModelProvider(
                this,
                viewModelFactories.create(
                    Bundle().apply {
                        putString("auth_way", navArgs.authWay)
                        putString("phone_number", navArgs.phoneNumber)
                    }
                )
        ).get(SignInFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel as SignInFragmentVM?
        val vmb = binding as SignInBindingBase?

        vm?.deepLinkUrl?.value = activity?.intent?.dataString
        // First of two observers of smsCodeInput. The second is added after the button handlers.
        vm?.smsCodeInput?.observe(viewLifecycleOwner, SwitchObserver(this, 0))

        // Tied to the view's lifecycle, so collection stops when the view is destroyed. Each
        // emitted text is posted as an SmsCode event.
        viewLifecycleOwner.lifecycleScope.launch {
            (binding as SignInBindingBase?)?.phoneField?.textFlow(500L, false)?.collect {
                (viewModel as SignInFragmentVM?)?.uiEvents?.value = SignInAction.SmsCode(it)
            }
        }

        // A null networkAvailable counts as offline. In both branches the button is made clickable
        // again: after the request finishes, whatever its outcome, or at once when offline.
        vmb?.resendCodeView?.clicks(singleClick = true, scope = lifecycleScope) {
            if ((viewModel as SignInFragmentVM?)?.networkAvailable?.value == true) {
                lifecycleScope.launch {
                    (viewModel as SignInFragmentVM?)?.requestSmsCode(true)
                }.invokeOnCompletion {
                    (binding as SignInBindingBase?)?.resendCodeView?.let { setClickableFocusable(it, true) }
                }
            } else {
                currentToast = com.facebook.internal.e_2.Q(
                    currentToast,
                    requireContext(),
                    getString(R.string.alert_network_connection_error)
                )
                (binding as SignInBindingBase?)?.resendCodeView?.let { setClickableFocusable(it, true) }
            }
        }

        // The online branch leaves re-enabling the button to signIn's completion handler.
        vmb?.submitButton?.clicks(singleClick = true, scope = lifecycleScope) {
            if ((viewModel as SignInFragmentVM?)?.networkAvailable?.value == true) {
                signIn()
            } else {
                currentToast = com.facebook.internal.e_2.Q(
                    currentToast,
                    requireContext(),
                    getString(R.string.alert_network_connection_error)
                )
                (binding as SignInBindingBase?)?.submitButton?.let { setClickableFocusable(it, true) }
            }
        }

        // A second observer of the code: once six digits are in, it signs in (see signIn).
        vm?.smsCodeInput?.observe(viewLifecycleOwner, FragmentEventObserver(this, 0))

        vmb?.closeSignInBtn?.clicks(singleClick = true, scope = lifecycleScope) {
            findNavController().navigateUp()
        }

        // With no view model, no state is observed and no dialogs or toasts follow.
        if (vm != null) {
            // Keeps the state flow collected for the view's lifetime
            vm.state.asLiveData(com.facebook.appevents.ml.d.x(vm)).observe(viewLifecycleOwner, this::onSignInStateChanged)
        }

        startSmsRetriever() // Request SMS
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the receiver is registered only while the
        // fragment is started.
        listenForSms()
    }

    private fun listenForSms() {
        // The intent passed back is launched through resultLauncher with no launch options.
        listenForSms(requireView(), requireActivity(), smsReceiver) { intent ->
            resultLauncher.launch(intent, null)
        }
    }

    private fun startSmsRetriever() {
        startSmsRetriever(requireActivity())
    }

    /**
     * Idle closes the current dialog and Loading replaces it with a wait dialog. Error shows its
     * message with a single close button and no action. Other states, and effects other than the
     * two below, change nothing.
     */
    fun onSignInStateChanged(it: UiState<*>) {
        when (it) {
            is UiState.Idle -> dismissDialog()
            is UiState.Loading -> showWaitDialog()
            is UiState.Effect -> {
                when (it.effect) {
                    is AuthEffect.SmsCodeSent -> {
                        currentToast = com.facebook.internal.e_2.Q(
                            currentToast,
                            requireContext(),
                            getString(R.string.sign_in_alert_message_sms_code_sent)
                        )
                    }
                    is SignInState.Initial -> {
                        (viewModel as SignInFragmentVM?)?.updateCity()
                        // Sync starts only after updateCity is called on the view model.
                        enqueueSyncWorker()
                    }
                }
            }
            is UiState.Error -> showErrorDialog(
                it.message(requireContext()),
                null,
                getString(R.string.action_close),
                null
            )
            else -> Unit
        }
    }

    override fun onStop() {
        super.onStop()
        // Must match the registration made in onStart, because unregistering a receiver that is
        // not registered throws.
        activity?.unregisterReceiver(smsReceiver)
    }

    override fun onDestroyView() {
        // Cancelled before the view goes so no toast from this screen outlives it.
        currentToast?.cancel()
        super.onDestroyView()
    }

    /**
     * Signs in with the entered code; the sign-in button, disabled by its click, is made
     * interactive again once the request is over, whatever its outcome.
     */
    fun signIn() {
        // Runs in the fragment's own lifecycleScope rather than the view's, so the request can
        // continue past view destruction until the fragment is destroyed.
        lifecycleScope.launch {
            (viewModel as SignInFragmentVM?)?.signIn()
        }.invokeOnCompletion {
            (binding as SignInBindingBase?)?.submitButton?.let { setClickableFocusable(it, true) }
        }
    }

    fun dismissDialog() {
        currentDialog?.dismiss()
    }

    fun showErrorDialog(
        message: String,
        cancelText: String?,
        okText: String?,
        onOk: ((MaterialDialog) -> Unit)?
    ) {
        dismissDialog()
        currentDialog = showDialog(
            requireContext(),
            getString(R.string.alert_error),
            message = message,
            negativeText = cancelText,
            positiveText = okText,
            positiveClick = onOk
        )
    }

    fun showWaitDialog() {
        dismissDialog()
        currentDialog = showProgressDialog(requireContext(), null, getString(R.string.alert_wait), false, false, null, null, 0)
    }

    fun enqueueSyncWorker() {
        // The step name is both the worker's "work_step" input and the request's tag.
        val workStep = ConsumerSyncWorker.WorkStep.ALL
        // With LINEAR backoff, WorkManager lengthens each retry delay by a further 10 s: 10 s,
        // then 20 s, then 30 s.
        val workRequest = OneTimeWorkRequestBuilder<ConsumerSyncWorker>()
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10000L,
                TimeUnit.MILLISECONDS
            )
            .setInputData(
                workDataOf("work_step" to workStep.name)
            )
            .setConstraints(Constraints.NONE)
            .addTag(workStep.name)
            .build()

        enqueueUniqueWork(requireContext(), "ConsumerSyncWorker", workRequest)
        // Each call observes only the new request's id, so a retry from the error dialog watches
        // the re-enqueued job.
        t_2.T(requireContext(), workRequest.id)
            .observe(viewLifecycleOwner, Observer {
                onWorkInfoChanged(it)
            })
    }

    /**
     * Null updates are ignored. The first check may close the dialog, and then at most one branch
     * runs: a wait dialog, a restart into MainActivity, or an error dialog.
     */
    private fun onWorkInfoChanged(workInfo: WorkInfo?) {
        if (workInfo != null) {
            if (t_2.L(workInfo)) {
                dismissDialog()
            }
            when {
                t_2.N(workInfo) -> showWaitDialog()
                t_2.O(workInfo) -> {
                    // Closes this activity and those below it in the task before MainActivity
                    // starts. MainActivity gets the current intent's extras plus its data string
                    // under "data_string".
                    activity?.finishAffinity()
                    val intent = context?.let { Intent().setClass(it, MainActivity::class.java) }
                    val extras = com.facebook.appevents.ml.e_2.e().apply {
                        putAll(activity?.intent?.extras ?: com.facebook.appevents.ml.e_2.e())
                        putString("data_string", activity?.intent?.dataString)
                    }
                    intent?.putExtras(extras)
                    intent?.let { startActivity(it) }
                }
                t_2.K(workInfo) -> {
                    // A dialog appears only when the work output has an "error_msg" value. Its
                    // retry button enqueues the sync again.
                    t_2.X(workInfo, "error_msg")?.let { error ->
                        showErrorDialog(
                            error,
                            getString(R.string.action_close),
                            getString(R.string.action_retry),
                        ) {
                            enqueueSyncWorker()
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
