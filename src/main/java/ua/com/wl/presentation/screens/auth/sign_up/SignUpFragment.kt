/*
 * Runs the sign-up screen: it builds its view model from navigation arguments, pushes field text
 * and SMS codes into the view model as SignUpEvent values, and sends submit, resend and back
 * clicks to view-model calls or navigation. Each network action first checks networkAvailable,
 * then launches the view-model call and makes the clicked view clickable again when the job ends,
 * or at once after a network-error toast. An SMS code can be typed or can arrive through the SMS
 * retriever: onStart registers smsReceiver, smsLauncher turns the consent result into the same
 * event, and onStop unregisters it. Error and wait dialogs share the single materialDialog slot,
 * and each new one dismisses the previous one first.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.appevents.ml.d
import com.facebook.internal.e_2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.t_2
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import work.enqueueUniqueWork
import app.databinding.SignUpFragmentBinding
import factories.ViewModelFactories
import io.uployal.chilltime.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import cities.CityDto
import androidx.navigation.fragment.NavHostFragment
import sms.SmsRetrieverReceiver
import sms.extractCode
import sms.listenForSms
import sms.startSmsRetriever
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.widgets.onEditorAction
import ua.com.wl.core.extensions.widgets.ViewExtKt.setClickableFocusable
import ua.com.wl.core.extensions.widgets.textFlow
import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.workers.ConsumerSyncWorker
import ua.com.wl.dlp.data.api.responses.embedded.auth.AuthWayEnum
import ua.com.wl.presentation.screens.auth.sign_in.FragmentEventObserver
import ua.com.wl.presentation.views.adapters.ConvertingArrayAdapter
import ua.com.wl.utils.DialogUtils
import ua.com.wl.utils.showDialog
import android.view.ViewGroup

@ScreenAnnotation
class SignUpFragment: BaseBindingFragment<SignUpFragmentBinding, SignUpFragmentVM>() {

    /**
     * Must be injected before createViewModel runs, because the view model is built from it.
     */
    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    @Inject
    lateinit var configurator: Configurator

    /**
     * Read lazily. navArgs throws if the fragment has no arguments bundle.
     */
    private val args by navArgs<SignUpFragmentArgs>()

    override fun getViewModelVariableId(): Int {
        return 8
    }

    override fun createViewModel(savedInstanceState: Bundle?, binding: SignUpFragmentBinding): SignUpFragmentVM {
        // The navigation arguments are repacked under "auth_way" and "phone_number" for the
        // factory. ViewModelProvider hands back an existing instance after a configuration change,
        // so the bundle only takes effect on first creation.
        val bundle = Bundle()
        bundle.putString("auth_way", args.authWay)
        bundle.putString("phone_number", args.phoneNumber)
        return ViewModelProvider(this, viewModelFactories.create(bundle)).get(SignUpFragmentVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_up
    }

    /**
     * Holds at most one open dialog. Both show methods dismiss the current one before replacing
     * it.
     */
    private var materialDialog: MaterialDialog? = null
    /**
     * Kept so onDestroyView can cancel it and showNetworkError can pass the previous toast along
     * with the new message.
     */
    @JvmField
    var toast: Toast? = null
    private var snackbar: Snackbar? = null
    /**
     * The same instance must be registered in onStart and unregistered in onStop.
     */
    private var smsReceiver: SmsRetrieverReceiver = SmsRetrieverReceiver()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. Only RESULT_OK is handled, and a cancelled consent leaves
     * the code field to manual entry.
     */
    private val smsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val message = result.data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
            // A code taken from the SMS is sent as the same SmsCodeEntered event as a typed one.
            extractCode(message) { code -> viewModel?.uiEvents?.value = SignUpEvent.SmsCodeEntered(code) }
        }
    }

    // Schedules a one-time consumer sync and observes its progress.
    fun enqueueConsumerSyncWorker() {
        val context = requireContext()
        // ALL's name is used both as the tag and as the "work_step" input, so the worker and
        // anyone querying by tag see the same step.
        val workStep = ConsumerSyncWorker.WorkStep.ALL
        val name: String? = workStep.name
        val data = workDataOf(
                "work_step" to workStep.name
        )
        // Under linear backoff the delay is 10 000 ms times the attempt count. For example, the
        // third retry waits about 30 s.
        val policy: BackoffPolicy = BackoffPolicy.LINEAR
        val backoffDelay: Long = 10_000L
        val timeUnit: TimeUnit = TimeUnit.MILLISECONDS

        val request: OneTimeWorkRequest = OneTimeWorkRequestBuilder<ConsumerSyncWorker>()
                .apply {
                    if (name != null) {
                        addTag(name)
                    }
                    setInputData(data)
                    // No constraints, so the work may run without network or charging.
                    setConstraints(Constraints.NONE)
                    setBackoffCriteria(policy, backoffDelay, timeUnit)
                }
                .build()
        enqueueUniqueWork(context, "ConsumerSyncWorker", request)
        // The observer follows this exact request by its id and stops with the view. The same
        // observer class is reused with selector 1 for the view-model state.
        t_2.T(requireContext(), request.id).observe(viewLifecycleOwner, SignUpObserver2(this, 0))
    }

    /**
     * onLaunch runs inside the coroutine just before signUp. A null networkAvailable is treated as
     * offline.
     */
    fun performContinue(onLaunch: (() -> Unit)?) {
        val networkAvailable = viewModel?.networkAvailable?.value ?: false
        if (networkAvailable) {
            val job = t_2.D(this).launch {
                onLaunch?.invoke()
                viewModel?.signUp()
            }
            // invokeOnCompletion fires on success, failure or cancellation, so the button is
            // re-enabled in every case.
            job.invokeOnCompletion { binding?.submitButton?.let { setClickableFocusable(it, true) } }
        } else {
            showNetworkError()
            binding?.submitButton?.let { setClickableFocusable(it, true) }
        }
    }

    fun showNetworkError() {
        val message = getString(R.string.alert_network_connection_error)
        toast = e_2.Q(toast, requireContext(), message)
    }

    override fun onDestroyView() {
        // The snackbar is indefinite and attached to the root view, so it has to be dismissed
        // explicitly here.
        snackbar?.dismiss()
        toast?.cancel()
        // A wait dialog still open (the card check leads to another screen) goes with the view.
        dismissDialog()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the hosting activity was started without intent data.
        viewModel?.openedLink?.value = activity?.intent?.dataString

        // The recolouring casts the snackbar's first child to SnackbarContentLayout and reaches
        // its message and action views. A different snackbar layout would throw ClassCastException
        // here and at the action colour below.
        snackbar = binding?.root?.let { root ->
            with(
                    Snackbar.make(
                            root.rootView,
                            getString(R.string.sign_up_snackbar_message_sms_code_sent),
                            Snackbar.LENGTH_INDEFINITE
                    )
            ) {
                val textColor = ContextCompat.getColor(requireActivity(), R.color.colorTextCaptionLight)
                ((this.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(textColor)
                this
            }
        }
        // Raw pixels, so the visual offset varies with screen density.
        snackbar?.view?.translationY = -110f
        snackbar?.show()
        snackbar?.let { bar ->
            bar.setAction(getString(R.string.sign_up_snackbar_action_close), ViewClickListener(bar, 0))
            val color = ContextCompat.getColor(requireActivity(), R.color.colorAccent)
            ((bar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
        }
        // Card number changes go to FragmentEventObserver with selector 1.
        viewModel?.cardNumber?.observe(viewLifecycleOwner, FragmentEventObserver(this, 1))
        // Field-to-event mapping follows the events sent: passwordInput carries the SMS code,
        // emailField the name and textField the email.
        t_2.D(viewLifecycleOwner).launch { binding?.passwordInput?.textFlow(500L, false)?.collect { code -> viewModel?.uiEvents?.value = SignUpEvent.SmsCodeEntered(code) } }
        t_2.D(viewLifecycleOwner).launch { binding?.emailField?.textFlow(500L, false)?.collect { name -> viewModel?.uiEvents?.value = SignUpEvent.NameEntered(name) } }
        t_2.D(viewLifecycleOwner).launch { binding?.textField?.textFlow(500L, false)?.collect { email -> viewModel?.uiEvents?.value = SignUpEvent.EmailEntered(email) } }
        // Done on the keyboard proceeds only while the submit button is enabled. It disables the
        // button at launch, performContinue re-enables it, and this path calls performContinue
        // directly without the loyalty-card branch.
        binding?.passwordInput?.onEditorAction(EditorInfo.IME_ACTION_DONE, true) {
            val submit = (binding?.submitButton?.let { it.isEnabled } ?: false)
            if (submit) {
                performContinue { binding?.submitButton?.let { setClickableFocusable(it, false) } }
            }
        }
        binding?.dropdownField?.onItemClickListener = SignUpItemClickListener(this)
        binding?.termsCheckBox?.setOnCheckedChangeListener(SignUpCheckedListener(this))
        // Every branch ends by making the button clickable again, either on job completion or
        // immediately when offline.
        binding?.submitButton?.clicks(singleClick = true, scope = t_2.D(this)) {
            val authWay = viewModel?.authWay
            // For loyalty-card binding, submit runs the card status check instead of signUp.
            if (authWay == AuthWayEnum.BINDING_BY_LOYALTY_CARD) {
                val networkOn = (viewModel?.networkAvailable?.value ?: false)
                if (networkOn) {
                    val job = t_2.D(this@SignUpFragment).launch { viewModel?.cardsStatus() }
                    job.invokeOnCompletion { binding?.submitButton?.let { setClickableFocusable(it, true) } }
                } else {
                    showNetworkError()
                    binding?.submitButton?.let { setClickableFocusable(it, true) }
                }
            } else {
                performContinue(null)
            }
        }
        // The subtitle resends the SMS code through requestSmsCode(true) and follows the same
        // network-check and re-enable pattern as submit.
        binding?.subtitleView?.clicks(singleClick = true, scope = t_2.D(this)) {
            val networkOn = (viewModel?.networkAvailable?.value ?: false)
            if (networkOn) {
                val job = t_2.D(this@SignUpFragment).launch { viewModel?.requestSmsCode(true) }
                job.invokeOnCompletion { binding?.subtitleView?.let { setClickableFocusable(it, true) } }
            } else {
                showNetworkError()
                binding?.subtitleView?.let { setClickableFocusable(it, true) }
            }
        }
        binding?.iconView?.clicks(singleClick = true, scope = t_2.D(this)) {
            NavHostFragment.findNavController(this@SignUpFragment).navigateUp()
        }

        // City list updates are observed with selector 0.
        viewModel?.cities?.observe(viewLifecycleOwner, SignUpObserver(this, 0))
        binding?.dropdownField?.setOnDismissListener(CityDropdownDismissListener(this))
        // The view model's state flow is turned into LiveData so its observation ends with the
        // view lifecycle.
        viewModel?.let { vm ->
            vm.state.asLiveData(d.x(vm)).observe(viewLifecycleOwner, SignUpObserver2(this, 1))
        }
        // The retriever starts here, while listening for its broadcast only happens between
        // onStart and onStop.
        startSmsRetriever(requireActivity())
    }

    fun dismissDialog() {
        // Does nothing when no dialog was shown. The field keeps the dismissed dialog until the
        // next show replaces it.
        materialDialog?.dismiss()
    }

    /**
     * Null button names are passed through unchanged. negativeClick takes a MaterialDialog, the
     * same shape as EnqueueSyncAction.
     */
    fun showErrorDialog(
            errorMessage: String,
            positiveButtonName: String?,
            negativeButtonName: String?,
            negativeClick: ((MaterialDialog) -> Unit)?
    ) {
        dismissDialog()
        materialDialog = showDialog(
                context = requireContext(),
                title = getString(R.string.alert_error),
                message = errorMessage,
                positiveText = positiveButtonName,
                negativeText = negativeButtonName,
                negativeClick = negativeClick
        )
    }

    fun showWaitDialog() {
        dismissDialog()
        materialDialog = DialogUtils.showProgressDialog(
                requireContext(), null,
                getString(R.string.alert_wait), false, false, null, null, 0
        )
    }

    /**
     * If the fragment is detached, the adapter is null and null is set on the dropdown. Cities are
     * listed by their name.
     */
    fun updateCityAdapter(cities: List<CityDto>) {
        val cityADapter = context?.let {
            val cityArrayAdapter = ConvertingArrayAdapter<CityDto?>(it) { city -> city?.name }
            cityArrayAdapter.addAll(cities)
            cityArrayAdapter
        }
        binding?.dropdownField?.setAdapter(cityADapter)
        binding?.dropdownField?.clearFocus()
    }

    override fun onStart() {
        super.onStart()
        // The consent intent from the listener is launched through smsLauncher, which handles the
        // result.
        listenForSms(requireView(), requireActivity(), smsReceiver) { intentSmsResult ->
            smsLauncher.launch(intentSmsResult, null)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration made through listenForSms in onStart.
        activity?.unregisterReceiver(smsReceiver)
    }

    companion object {

        const val DEFAULT_CODE = 0
    }
}
