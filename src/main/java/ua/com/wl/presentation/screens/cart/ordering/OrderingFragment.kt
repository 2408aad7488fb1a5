/*
 * Runs the pre-order checkout screen. It binds the layout to OrderingFragmentVM, built from the
 * host activity's intent extras, and wires clicks and text flows to listener and emitter objects
 * that turn user input into CheckoutStep values for the view model's uiEvents. LiveData observers
 * redraw the binding or open dialogs. A single slot, loadingDialog, holds the wait, alert or list
 * dialog on screen, and each show method dismisses the previous dialog before replacing it. A
 * RESULT_OK from the payment activity leads to onOrderPlaced, a full-screen confirmation whose
 * exits switch to the home tab through the navigator captured in onAttach.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.a_2
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.facebook.appevents.ml.e_2
import com.google.android.play.core.appupdate.t_2

import io.uployal.chilltime.R

import javax.inject.Inject

import kotlinx.coroutines.launch

import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.OrderingCreatedDialogBinding
import app.databinding.OrderingFragmentBinding
import factories.ViewModelFactories
import color.ColorAlpha
import toolbar.BottomNavigationHelper
import toolbar.ToolbarContent
import toolbar.ToolbarHost
import toolbar.toolbarContent

import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.widgets.textFlow
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.utils.DateFormatter
import ua.com.wl.presentation.screens.auth.sign_in.SwitchObserver
import ua.com.wl.utils.DialogUtils
import ua.com.wl.utils.showDialog

/**
 * Most members are public because the listener, emitter and callback classes of this package
 * receive the fragment and call back into it.
 */
@ScreenAnnotation
class OrderingFragment : BaseBindingFragment<OrderingFragmentBinding, OrderingFragmentVM>(), ToolbarHost {

    /**
     * Read only in onOrderPlaced, for the locale mode given to DateFormatter; reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var configurator: Configurator

    /**
     * Must be injected before createViewModel runs, or the lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactories

    /**
     * Set in onAttach only when the host context implements BottomNavigationHelper; while it is
     * null, the home action in onOrderPlaced does nothing.
     */
    private var navigator: BottomNavigationHelper? = null

    /** The dialog shown over the screen (wait, alert or choice list), if any. */
    @JvmField
    var loadingDialog: MaterialDialog? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created.
     * The online payment page closes with RESULT_OK: the pre-order is then placed like one paid
     * otherwise; every other result code is ignored.
     */
    @JvmField
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Retry goes to a_2.g0 before the confirmation dialog is built; with no view model
                // or uiEvents, only the dialog appears.
                viewModel?.uiEvents?.let { a_2.g0(it, CheckoutStep.Retry) }
                onOrderPlaced()
            }
        }

    override fun getLayoutId(): Int = R.layout.fragment_ordering

    /**
     * Data-binding variable ids are raw ints: 8 must be the layout's slot for the view model, and
     * 2 (set in onViewCreated) its slot for this fragment.
     */
    override fun getViewModelVariableId(): Int = 8

    override fun createViewModel(bundle: Bundle?, binding: OrderingFragmentBinding): OrderingFragmentVM {
        // Without an activity, intent or extras, e_2.e() is passed instead. ViewModelProvider
        // scoped to this fragment returns the same view model across configuration changes, so
        // these extras matter only at first creation.
        return ViewModelProvider(this, viewModelFactory.create(activity?.intent?.extras ?: e_2.e()))
            .get(OrderingFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment is set on the binding before listeners are attached, so layout expressions
        // that use it can resolve from the start.
        binding?.setVariable(2, this)
        // Launched in the fragment's lifecycleScope, not the view's, so PaymentMethodChecker keeps
        // running after the view is destroyed until the fragment is.
        checkPaymentMethodValue()

        observeState()

        attachListeners()
    }

    private fun checkPaymentMethodValue() {
        lifecycleScope.launch {
            PaymentMethodChecker(this@OrderingFragment).run()
        }
    }

    private fun attachListeners() {
        // "As soon as possible" is checked before the group listener is attached, so this first
        // check does not send Skip; the date and time text shows only for a chosen date and time.
        binding?.cashRadio?.isChecked = true
        binding?.deliveryLabel?.visibility = View.GONE
        binding?.paymentGroup?.setOnCheckedChangeListener(OrderingRadioListener(this))
        // deliveryLabel was set to GONE just above, so this handler receives no clicks until
        // something makes the label visible again.
        binding?.deliveryLabel?.clicks(t_2.B(1), scope = viewLifecycleOwner.lifecycleScope) {
            showOrderingDateTimeSheet(this@OrderingFragment)
        }
        binding?.deliveryLayout?.clicks(t_2.B(1), scope = viewLifecycleOwner.lifecycleScope) {
            onDeliveryTypeClick(this@OrderingFragment)
        }
        binding?.paymentLayout?.clicks(t_2.B(1), scope = viewLifecycleOwner.lifecycleScope) {
            // A new listener object is built on every click and invoked with the value the click
            // flow delivers.
            PaymentMethodClickListener(this@OrderingFragment)(it)
        }
        binding?.contactLayout?.clicks(t_2.B(1), scope = viewLifecycleOwner.lifecycleScope) {
            OperatorCallClickListener(this@OrderingFragment)(it)
        }
        binding?.submitButton?.clicks(t_2.B(1), scope = viewLifecycleOwner.lifecycleScope) {
            ClearIntentClickListener(this@OrderingFragment)(it)
        }

        // These collectors run in the view's lifecycleScope, so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { attachListeners11() }
        // Each collector gets its own coroutine, so a flow that never completes does not block the
        // ones launched after it.
        viewLifecycleOwner.lifecycleScope.launch { attachListeners12() }
        viewLifecycleOwner.lifecycleScope.launch { attachListeners14() }
        viewLifecycleOwner.lifecycleScope.launch { attachListeners15() }
        viewLifecycleOwner.lifecycleScope.launch { HouseInputListener(this@OrderingFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { FlatInputListener(this@OrderingFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch {
            // If binding is null at launch, the safe call skips collect and the coroutine ends at
            // once. The email text goes to PreOrderEmitter, the name to OrderEmitter and the
            // comment to OrderEmitter13.
            binding?.emailInput?.textFlow(500L, false)
                ?.collect(PreOrderEmitter(fragment = this@OrderingFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            binding?.nameInput?.textFlow(500L, false)
                ?.collect(OrderEmitter(fragment = this@OrderingFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            binding?.commentInput?.textFlow(500L, false)?.collect(OrderEmitter13(this@OrderingFragment))
        }

        // Changes to offers, and to selectedShop in observeState, rebind every expression in the
        // layout rather than single fields.
        viewModel?.offers?.observe(viewLifecycleOwner) { binding?.invalidateAll() }
        // Wait dialog, alerts, online payment and the placed order (SwitchObserver kind 4).
        viewModel?.alerts?.observe(viewLifecycleOwner, SwitchObserver(this, 4))
        // showAlert first dismisses whatever sits in loadingDialog, so each message replaces the
        // current dialog and offers only a close button.
        viewModel?.message?.observe(viewLifecycleOwner) { message ->
            showAlert(message = message, positiveText = getString(R.string.action_close))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null for a host that is not a BottomNavigationHelper instead of throwing
        // ClassCastException.
        navigator = context as? BottomNavigationHelper
    }

    override fun getToolbarContent(): ToolbarContent = toolbarContent {
        navigationIcon(ToolbarBackIcon)
        title(ToolbarSubtitleProvider(this@OrderingFragment))
        navigationClick(ToolbarBackClickProvider(this@OrderingFragment))
        // The clear action asks for confirmation, then cancels the pre-order.
        menu(ToolbarClearIcon)
        onMenuItemClick = ToolbarMenuClickHandler(this@OrderingFragment)
    }

    /**
     * Both branches close the current dialog first. With true, the user must confirm and
     * CancelPreOrderCallback runs on the positive button; with false, the cancel proceeds at once.
     */
    fun handleCancelPreOrder(showCancelDialog: Boolean) {
        dismissLoadingDialog()
        if (showCancelDialog) {
            showAlert(
                message = getString(R.string.ordering_text_submit_cancel),
                negativeText = getString(R.string.action_close),
                positiveText = getString(R.string.action_confirm),
                positiveAction = CancelPreOrderCallback(this)
            )
        } else {
            // "data_string" is removed from the same intent whose extras createViewModel gives to
            // the factory, and this happens before CheckoutStep.Cancel is passed on.
            activity?.let {
                val intent = it.intent
                intent?.removeExtra("data_string")
            }
            viewModel?.uiEvents?.let { a_2.g0(it, CheckoutStep.Cancel) }
        }
    }

    /**
     * The reference is kept after dismiss; the next showAlert or showListDialog overwrites it, and
     * dismissing an already dismissed Dialog has no effect.
     */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Every parameter defaults to null. requireContext throws IllegalStateException when the
     * fragment is not attached, so this must be called only while it is.
     */
    fun showAlert(
        title: String? = null,
        message: String? = null,
        negativeText: String? = null,
        negativeAction: ((MaterialDialog) -> Unit)? = null,
        positiveText: String? = null,
        positiveAction: ((MaterialDialog) -> Unit)? = null
    ) {
        dismissLoadingDialog()
        loadingDialog = showDialog(
            context = requireContext(),
            title = title,
            message = message,
            negativeText = negativeText,
            negativeClick = negativeAction,
            positiveText = positiveText,
            positiveClick = positiveAction
        )
    }

    /** A single-choice list under [message] with [pos] checked (-1: none). */
    fun showListDialog(
        message: String,
        pos: Int,
        items: List<String>,
        onItemClick: (MaterialDialog, Int, CharSequence) -> Unit
    ) {
        dismissLoadingDialog()
        // The caller supplies the message, checked position, items and click handler; the other
        // arguments are fixed here. As in showAlert, the returned dialog replaces loadingDialog.
        loadingDialog = DialogUtils.showListDialog(
            requireContext(), message, pos, items, false, onItemClick, true, true, null, null, null, null, 0
        )
    }

    private fun observeState() {
        viewModel?.selectedShop?.observe(viewLifecycleOwner) { binding?.invalidateAll() }
    }

    /**
     * This full-screen dialog is not stored in loadingDialog, so dismissLoadingDialog() never
     * closes it.
     */
    fun onOrderPlaced() {
        // Closes any wait or alert dialog so it does not stay behind the confirmation.
        dismissLoadingDialog()
        val context = requireContext()
        // The date and time the pre-order was placed for (ISO "yyyy-MM-ddTHH:mm"; may be null),
        // shown as a date and as a time.
        val date = viewModel?.selectedShop?.value?.stats?.formatDateTime(false)?.replace(' ', 'T')
        // Shared by the close icon and the cancel listener so that both exits switch to the home
        // tab.
        val action = { navigator?.selectMenuItem(R.id.nav_item_home) }

        val dialog = Dialog(context, R.style.AppTheme_FullScreenDialog)
        val dialogBinding = DataBindingUtil.inflate<OrderingCreatedDialogBinding>(
            LayoutInflater.from(context), R.layout.dialog_ordering_created, null, false
        )
        // The title and subtitle format the same date string and differ only in the boolean flag;
        // a null date is passed on as it is.
        dialogBinding.titleText.text = DateFormatter.formatTime(date, true, configurator.localeMode())
        dialogBinding.subtitleText.text = DateFormatter.formatTime(date, false, configurator.localeMode())
        // dismiss() does not fire the OnCancelListener, so action runs exactly once on this path.
        dialogBinding.icon.setOnClickListener {
            dialog.dismiss()
            action()
        }
        // Swallows clicks on the content so they do not reach the dialog background
        dialogBinding.container.setOnClickListener { }

        val animView = dialogBinding.animationView
        val backgroundColor = ContextCompat.getColor(context, R.color.colorWindowBackground)
        val brandedColor = ContextCompat.getColor(context, R.color.colorBranded)
        val brandedLightColor = ColorAlpha.withAlpha(brandedColor, 0.1F)
        val brandedMediumColor = ColorAlpha.withAlpha(brandedColor, 0.5F)
        // Recolors the animation with the brand palette once it is loaded
        animView.addLottieOnCompositionLoadedListener {
            // The "**" wildcard matches at any depth, so every layer or shape with these names
            // gets its color, and each callback returns the color computed above.
            animView.addValueCallback(KeyPath("**", "Brand"), LottieProperty.COLOR) { brandedColor }
            animView.addValueCallback(KeyPath("**", "BrandLight"), LottieProperty.COLOR) { brandedLightColor }
            animView.addValueCallback(KeyPath("**", "BrandMedium"), LottieProperty.COLOR) { brandedMediumColor }
            animView.addValueCallback(KeyPath("**", "Background"), LottieProperty.COLOR) { backgroundColor }
        }

        // A back press cancels the dialog, which leads home just as the close icon does.
        dialog.setOnCancelListener { action() }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    companion object {

        /** Read (and not used) by the Java listeners of this screen. */
        const val DEFAULT_FLAG = 0
    }
}
