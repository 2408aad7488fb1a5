/*
 * Drives an invite screen: a click on the footer text launches a QR scanner through an
 * activity-result contract, a click on the body text copies the header text to the clipboard and
 * confirms with a snackbar, and the invite button asks the view model to activate the invite code.
 * Paged referral data from the view model's info flow is submitted to the adapter on the main
 * dispatcher. View-model events and the adapter's paging state go to observers bound to the view
 * lifecycle. The toolbar's back icon pops the navigation back stack.
 */
package ua.com.wl.presentation.screens.referral.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.get
import androidx.navigation.fragment.findNavController
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import callbacks.ResultCallback
import color.ColorAlpha
import com.facebook.appevents.ml.d
import com.facebook.internal.e_2
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.t_2
import app.databinding.InviteFragmentBinding
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.zxing.integration.android.IntentIntegrator
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.widgets.ViewExtKt.setClickableFocusable
import ua.com.wl.presentation.screens.auth.sign_in.SwitchObserver
import ua.com.wl.presentation.screens.auth.splash.ScreenObserver
import ua.com.wl.presentation.views.custom.RatingClickListener
import ua.com.wl.utils.CoroutineDispatchers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ScreenAnnotation
class InviteFragment : BaseBindingFragment<InviteFragmentBinding, InviteFragmentVM>(), ToolbarHost {

    companion object {
        const val REQUEST_CODE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the latest copy confirmation so that its close action and onDestroyView can dismiss
     * it; each new copy replaces the reference.
     */
    private var snackbar: Snackbar? = null

    @JvmField
    var toast: Toast? = null

    private val adapter = InviteAdapter()

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is started; results go to a ResultCallback built with this fragment and 10.
     */
    private val inviteLauncher = registerForActivityResult(QrScannerContract(), ResultCallback(this, 10))

    override fun getLayoutId(): Int = R.layout.fragment_invite

    override fun getViewModelVariableId(): Int = 8

    override fun createViewModel(savedInstanceState: Bundle?, binding: InviteFragmentBinding): InviteFragmentVM {
        return ViewModelProvider(this, viewModelFactory).get<InviteFragmentVM>()
    }

    override fun getToolbarContent(): ToolbarContent = toolbarContent {
        navigationIcon { R.drawable.ic_nav_back }
        title { e0_2.j(this@InviteFragment)?.let { e0_2.n(it) } }
        navigationClick {
            View.OnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        // Dismissed before super so that a snackbar anchored to the coordinator layout does not
        // outlive the view being torn down.
        snackbar?.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.footerText?.clicks(throttle = t_2.B(1), scope = t_2.D(this)) {
            inviteLauncher.launch(IntentIntegrator.forSupportFragment(this), null)
        }
        binding?.bodyText?.clicks(throttle = t_2.B(1), scope = t_2.D(this)) {
            binding?.headerText?.let { textView ->
                ContextCompat.getSystemService(textView.context, ClipboardManager::class.java)
                    ?.setPrimaryClip(ClipData.newPlainText(null, textView.text))
            }
            val layout = binding!!.coordinatorLayout
            val message = getString(R.string.invite_tip_code_was_copied)
            // Two seconds become 2000 milliseconds; Snackbar.make accepts a positive millisecond
            // duration as well as its LENGTH constants.
            val duration = TimeUnit.SECONDS.toMillis(2).toInt()
            val actionText = getString(R.string.action_close)
            // Reads the field at click time, so it dismisses whatever snackbar is stored then,
            // which is this one once the assignment below has run.
            val dismissAction: (View) -> Unit = { snackbar?.dismiss() }
            val bar = Snackbar.make(layout, message, duration)
            bar.setAction(actionText, RatingClickListener(dismissAction, 1))
            bar.show()
            snackbar = bar
        }
        binding?.inviteButton?.clicks(singleClick = true, scope = t_2.D(this)) {
            // Only a value of exactly true counts as connected; a null view model or an unset
            // value takes the offline branch.
            if (viewModel?.isConnected?.value == true) {
                t_2.D(this@InviteFragment).launch {
                    viewModel?.activateInviteCode()
                }.invokeOnCompletion {
                    t_2.D(this@InviteFragment).launch {
                        viewModel?.consumerInteractor?.getProfileStats()
                    }
                    binding?.inviteButton?.let { setClickableFocusable(it, true) }
                }
            } else {
                val message = getString(R.string.alert_network_connection_error)
                toast = e_2.Q(toast, requireContext(), message)
                // Re-enabled directly here because no activation job runs on this branch.
                binding?.inviteButton?.let { setClickableFocusable(it, true) }
            }
        }
        // Events are turned into LiveData and observed with the view lifecycle, so delivery stops
        // once the view is destroyed.
        viewModel?.let { vm ->
            vm.events.asLiveData(d.x(vm)).observe(viewLifecycleOwner, ScreenObserver(this, 10))
        }
        t_2.D(viewLifecycleOwner).launch {
            viewModel?.info?.let { flow ->
                t_2.k(flow) { referral ->
                    withContext(CoroutineDispatchers.main()) {
                        // submitData suspends while the adapter takes in this paging data, and the
                        // call runs on the main dispatcher.
                        adapter.submitData(referral)
                    }
                }
            }
        }

        binding?.recyclerView?.adapter = adapter
        binding?.animationView?.let { animationView ->
            val context = requireContext()
            val colorWindowBackground = ContextCompat.getColor(context, R.color.colorWindowBackground)
            val colorBranded = ContextCompat.getColor(context, R.color.colorBranded)
            // The branded color at half alpha is the lighter shade given to the animation.
            val colorBrandedLight = ColorAlpha.withAlpha(colorBranded, 0.5f)
            val colorApplier = LottieColorApplier(
                animationView,
                colorBranded,
                colorBrandedLight,
                colorWindowBackground
            )
            // Applies the branded colors once the animation composition is available
            animationView.addLottieOnCompositionLoadedListener(colorApplier)
        }
        // Paging state from the adapter is observed with the view lifecycle and handled by a
        // SwitchObserver built with this fragment and 8.
        adapter.toPagingUiStateLiveData(t_2.A(this)).observe(viewLifecycleOwner, SwitchObserver(this, 8))
    }
}
