/*
 * Displays a card screen with a QR code that the user can show, hide and reload, and also offers a
 * phone-call picker, sign-out and an animated switch between the content and card views. The base
 * fragment gets the view model from createViewModel, and onViewCreated then wires every click and
 * refresh handler to that view model. While the screen is resumed, the window is forced to full
 * brightness, and onPause hands brightness back to the system. A configuration flag can mark the
 * window secure, and onPause clears that flag.
 */
package ua.com.wl.presentation.screens.card

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import pc.BaseViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.afollestad.materialdialogs.utils.a_2
import com.airbnb.lottie.model.KeyPath
import com.facebook.internal.e_2
import com.google.android.play.core.appupdate.t_2
import app.databinding.CardFragmentBinding
import helpers.animateTransition
import androidx.lifecycle.lifecycleScope
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import toolbar.toolbarContent
import toolbar.ToolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.data.properties.Configurator

@ScreenAnnotation
class CardFragment : BaseBindingFragment<CardFragmentBinding, CardFragmentVM>(), ToolbarHost {
    /**
     * Holds the open phone picker so that a later tap can dismiss it before a new one is built,
     * which keeps dialogs from stacking.
     */
    private var dialog: MaterialDialog? = null

    /**
     * navBackSupported is read from these args each time the toolbar content is built.
     */
    private val args: CardFragmentArgs by navArgs()

    /**
     * Must be injected before createViewModel runs, because it is used there without a null check.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configurator: Configurator

    override fun getLayoutId(): Int = R.layout.fragment_card

    override fun getViewModelVariableId(): Int = 8

    override fun createViewModel(savedInstanceState: Bundle?, binding: CardFragmentBinding): CardFragmentVM {
        binding as CardFragmentBinding

        // Using the fragment as the store owner ties the view model to this fragment's lifetime,
        // so it survives configuration changes.
        return ViewModelProvider(this, viewModelFactory).get(CardFragmentVM::class.java)
    }

    override fun getToolbarContent(): ToolbarContent = toolbarContent {
        // Screens reached by navigation get a back arrow that pops the back stack, while other
        // screens show the app logo.
        if (args.navBackSupported) {
            navigationIcon { R.drawable.ic_nav_back }
            navigationClick { View.OnClickListener { findNavController().navigateUp() } }
        } else {
            logo { R.drawable.ic_app_logo_toolbar }
        }
    }

    override fun onResume() {
        (binding as CardFragmentBinding?)?.animationView?.let { lav ->
            a_2.n(lav, R.color.colorBranded, KeyPath("**"), requireContext())
        }
        // setScreenBrightness computes 100 / brightness, so passing 100.0f gives a
        // screenBrightness of 1.0f, which is full brightness.
        setScreenBrightness(100.0f)

        // Brightness is set before super.onResume runs.
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewModel as CardFragmentVM?)?.loading?.setValue(
            activity?.intent?.getBooleanExtra("LOGIN_WITHOUT_REGISTRATION", false)
        )

        // Blocks screenshots of the card when the configuration asks for it
        if (configurator.getBoolean("DLP_SCREENSHOT_OFF", false)) {
            // FLAG_SECURE is set here once per view creation, and onPause clears it again.
            activity?.window
                ?.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
        }

        (binding as CardFragmentBinding?)?.cardView?.clicks(t_2.B(1), scope = t_2.D(this)) {
            (binding as CardFragmentBinding?)?.animationView?.clearAnimation()
            (binding as CardFragmentBinding?)?.animationView?.playAnimation()
            (viewModel as CardFragmentVM?)?.toggleQrVisibility()
        }

        (binding as CardFragmentBinding?)?.refreshLayout?.setOnRefreshListener {
            // Passes true to loadQrCode on a manual refresh.
            t_2.D(this).launch {
                (viewModel as CardFragmentVM?)?.loadQrCode(true)
            }
        }

        (binding as CardFragmentBinding?)?.titleText?.clicks(t_2.B(1), scope = t_2.D(this)) {
            (viewModel as CardFragmentVM?)?.businessInfo?.value?.phone?.trim()
                ?.split(",")
                ?.let { phones ->
                    dialog?.dismiss()
                    // The phone string is trimmed as a whole and then split on commas, so "1, 2"
                    // gives the items "1" and " 2".
                    val ctx = requireContext()
                    // The dialog is bound to a lifecycle only when the context is itself a
                    // LifecycleOwner.
                    dialog = MaterialDialog(ctx)
                        .apply { if (ctx is LifecycleOwner) lifecycleOwner(ctx) }
                        .title(R.string.alert_make_a_call)
                        .listItems(
                            items = phones,
                            waitForPositiveButton = false
                        ) { dialog, _, number ->
                            dialog.dismiss()

                            // The tapped list entry is passed on as a plain string.
                            e_2.e(requireContext(), number.toString())
                        }
                        .cancelOnTouchOutside(true)
                        .cancelable(true)
                        .negativeButton(R.string.action_close)
                        .also { md -> md.show() }
                }
        }

        (binding as CardFragmentBinding?)?.headerLayout?.actionButton?.clicks(t_2.B(1), scope = t_2.D(this)) {
            // Launched in lifecycleScope, so signOut is cancelled if the fragment is destroyed
            // while it is still running.
            this@CardFragment.lifecycleScope.launch {
                (viewModel as CardFragmentVM?)?.signOut()
            }
        }

        (binding as CardFragmentBinding?)?.shareIcon?.clicks(t_2.B(1), scope = t_2.D(this)) {
            // Share and close both call animateTransition with the same two views, but in opposite
            // order.
            val ctx = requireContext()
            val cardBinding = binding as CardFragmentBinding?
            ctx.animateTransition(cardBinding?.contentLayout as View, cardBinding?.cardContainer as View)
        }

        (binding as CardFragmentBinding?)?.closeButton?.clicks(t_2.B(1), scope = t_2.D(this)) {
            // Reverses the share transition and returns from cardContainer to contentLayout.
            val ctx = requireContext()
            val cardBinding = binding as CardFragmentBinding?
            ctx.animateTransition(cardBinding?.cardContainer as View, cardBinding?.contentLayout as View)
        }
    }

    /**
     * Changes a copy of the window attributes and then assigns it back, because the window applies
     * a new screenBrightness only on reassignment.
     */
    fun setScreenBrightness(brightness: Float) {
        val layoutParams = activity?.window?.attributes
        layoutParams?.screenBrightness = 100 / brightness
        activity?.window?.attributes = layoutParams
    }

    override fun onPause() {
        super.onPause()

        // BRIGHTNESS_OVERRIDE_NONE is -1f, so 100 / -1f gives -100f, and setScreenBrightness then
        // computes 100 / -100f = -1f, which restores the system brightness.
        setScreenBrightness(100 / WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)
        activity?.window
            ?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
