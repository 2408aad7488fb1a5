/*
 * Runs the phone-number sign-in screen and hands results to a view model obtained from the
 * injected factory. The submit button checks network status first: if online, it starts the view
 * model's authenticate in the fragment's lifecycle scope; if offline, it shows an error toast.
 * Tapping the title skips sign-in: it closes the task's activities and opens MainActivity with the
 * current extras plus LOGIN_WITHOUT_REGISTRATION set to true. A MaskWatcher built from
 * Configurator properties formats the phone field and pushes each masked text to the view model as
 * an AuthUiEvent.PhoneNumber. The view model's authState flow is observed through a
 * ScreenStateObserver for as long as the view lives.
 */
package ua.com.wl.presentation.screens.auth.authentication

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.play.core.assetpacks.d1_2
import app.databinding.AuthenticationFragmentBinding
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import listeners.MaskTouchListener
import network.networkStatus
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.widgets.ViewExtKt.setClickableFocusable
import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.system.NetworkHelper
import ua.com.wl.presentation.screens.article.ScreenStateObserver
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.views.helpers.editable.MaskWatcher

@ScreenAnnotation
class AuthenticationFragment : BaseBindingFragment<AuthenticationFragmentBinding, AuthenticationFragmentVM>() {

    @Inject lateinit var configurator: Configurator
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField
    var dialog: MaterialDialog? = null
    private var toast: Toast? = null
    private var maskWatcher: MaskWatcher? = null

    override fun getLayoutId() = R.layout.fragment_authentication
    override fun getViewModelVariableId() = 8
    override fun createViewModel(args: Bundle?, binding: AuthenticationFragmentBinding?) =
        ViewModelProvider(this, viewModelFactory)[AuthenticationFragmentVM::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        binding?.phoneInput?.apply {
            isFocusableInTouchMode = true
            this@AuthenticationFragment.context?.let {
                d1_2.j0(it, this)
            }
        }
        binding?.submitButton?.apply {
            // Both branches make the button clickable and focusable again. On the online path this
            // happens only once the authenticate coroutine finishes, whether it completes, fails
            // or is cancelled, because invokeOnCompletion fires in all three cases.
            clicks(singleClick = true, scope = lifecycleScope) {
                if (this@AuthenticationFragment.networkStatus().value == NetworkHelper.Status.AVAILABLE) {
                    lifecycleScope.launch {
                        viewModel?.authenticate()
                    }.invokeOnCompletion {
                        binding?.submitButton?.let { setClickableFocusable(it, true) }
                    }
                } else {
                    // The returned toast is kept in the field so that onDestroyView can cancel it.
                    toast = com.facebook.internal.e_2.Q(toast, requireContext(), getString(R.string.alert_network_connection_error))
                    binding?.submitButton?.let { setClickableFocusable(it, true) }
                }
            }
        }

        binding?.titleText?.clicks(singleClick = true, scope = lifecycleScope) {
            context?.let {
                d1_2.j0(it, binding?.phoneInput as View)
            }
            activity?.finishAffinity()
            val bundle = com.facebook.appevents.ml.e_2.e()
            // If the activity, its intent or its extras are null, an empty fallback bundle is
            // used. Otherwise everything passed to this screen is forwarded to MainActivity along
            // with the flag.
            val extras = activity?.intent?.extras ?: com.facebook.appevents.ml.e_2.e()
            bundle.putAll(extras)
            bundle.putBoolean("LOGIN_WITHOUT_REGISTRATION", true)
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        // The fragment instance, and this field with it, can outlive its view. The previous
        // watcher is detached from its EditText and listener before a new one is built.
        maskWatcher?.apply {
            editText?.removeTextChangedListener(this)
            bindEditText(null)
            listener = null
            viewLifecycleOwner.lifecycle.removeObserver(this)
        }

        val addSpace = configurator.boolOrDefault("DLP_ADD_SPACE_TO_MASK", false)
        // The property must be a String of exactly one character. A missing value, a non-string
        // value, an empty string or a longer string all throw and fall back to '_'; for example,
        // "#" yields '#' but "##" yields '_'.
        val char = try { (configurator.properties["DLP_AUTH_PHONE_MASK_CHAR"] as String).single() } catch (e: Exception) { '_' }
        val inputMask = configurator.stringOrDefault("DLP_AUTH_PHONE_MASK_INPUT", "+38(0__)___-__-__")
        val prefix = configurator.stringOrDefault("DLP_AUTH_PHONE_MASK_PREFIX", "+38(0")
        val watcher = MaskWatcher(
            addSpace,
            char,
            inputMask,
            prefix,
            Pair(R.color.colorTextCaptionLight, R.color.colorTextCaptionPrimary)
        )
        maskWatcher = watcher
        watcher.apply {
            // The EditText is bound before the mask is applied and before listeners are attached,
            // because editText is read back from the watcher. The !! throws if the binding is
            // absent.
            bindEditText(binding!!.phoneInput)
            listener = textChangeListener

            applyMask(mask)

            editText?.addTextChangedListener(this)
            editText?.setOnTouchListener(MaskTouchListener(this))

            viewLifecycleOwner.lifecycle.addObserver(this)
        }
        viewModel?.let {
            it.authState.asLiveData(
                com.facebook.appevents.ml.d.x(it)).observe(viewLifecycleOwner, ScreenStateObserver(this, 1)
            )
        }
    }

    /**
     * Created when the fragment is constructed, so it is ready before onViewCreated assigns it to
     * the watcher. Nothing is posted while viewModel is null.
     */
    private val textChangeListener = object : MaskWatcher.OnMaskedTextListener {
        override fun onMaskedText(text: String) {
            viewModel?.uiEvents?.value = AuthUiEvent.PhoneNumber(text)
        }
    }

    /**
     * Does nothing when no dialog is set.
     */
    fun dismissDialog() {
        dialog?.apply {
            dismiss()
        }
    }

    /**
     * The toast is cancelled before the view is torn down, so a pending network-error message does
     * not stay on screen.
     */
    override fun onDestroyView() {
        toast?.cancel()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
