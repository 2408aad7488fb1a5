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
import app.databinding.OrderingCreatedDialogBinding
import app.databinding.OrderingFragmentBinding
import factories.ViewModelFactories
import graphics.ColorAlpha
import toolbar.BottomNavigationHelper
import toolbar.ToolbarContent
import toolbar.ToolbarHost
import toolbar.toolbarContent

import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.widgets.textFlow
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.utils.DateFormatter
import ua.com.wl.utils.DialogUtils

@ScreenAnnotation
class OrderingFragment : BaseBindingFragment<OrderingFragmentVM, OrderingFragmentBinding>(), ToolbarHost {

    @Inject
    lateinit var configurator: Configurator

    @Inject
    lateinit var viewModelFactory: ViewModelFactories

    private var navigator: BottomNavigationHelper? = null
    private var loadingDialog: MaterialDialog? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created.
     * Only RESULT_OK triggers a new payment-method check; every other result code is ignored.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                checkPaymentMethodValue()
            }
        }

    override val layoutId: Int
        get() = R.layout.fragment_ordering
    override val viewModelVariableId: Int
        get() = 8

    override fun createViewModel(bundle: Bundle?, binding: OrderingFragmentBinding): OrderingFragmentVM {
        // The factory gets the host activity's intent extras, or e_2.e() when there is no activity
        // or no extras.
        return ViewModelProvider(this, viewModelFactory.create(activity?.intent?.extras ?: e_2.e()))
            .get(OrderingFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setVariable(2, this)
        // The payment method is checked on every view creation, and again after each successful
        // payment result.
        checkPaymentMethodValue()

        observeState()

        attachListeners()
    }

    private fun checkPaymentMethodValue() {
        lifecycleScope.launch {
            viewModel?.uiEvents?.let { a_2.g0(it, CheckoutStep.CheckPaymentMethod) }
        }
    }

    private fun attachListeners() {
        // The default selection is set before the group listener is attached, so this first check
        // does not send Skip.
        binding?.deliveryRadioButton?.isChecked = true
        binding?.preOrderTimeText?.visibility = View.GONE
        // Fires for any change of the checked button, including ones made from code. A
        // deliveryType emission that changes the selection therefore also sends Skip.
        binding?.deliveryTypeRadioGroup?.setOnCheckedChangeListener { _, _ ->
            lifecycleScope.launch { sendSkipStep(this@OrderingFragment) }
        }
        // Each click sends one checkout step to uiEvents. Nothing is sent while viewModel is null.
        binding?.preOrderTimeText?.clicks(t_2.B(1), coroutineScope = lifecycleScope) {
            viewModel?.uiEvents?.let { a_2.g0(it, CheckoutStep.SelectPreOrderTime) }
        }

        binding?.vendingLayout?.clicks(t_2.B(1), coroutineScope = lifecycleScope) {
            viewModel?.uiEvents?.let { a_2.g0(it, CheckoutStep.SelectVending) }
        }

        binding?.intercomLayout?.clicks(t_2.B(1), coroutineScope = lifecycleScope) {
            viewModel?.uiEvents?.let { a_2.g0(it, CheckoutStep.SelectIntercom) }
        }

        binding?.promoCodeLayout?.clicks(t_2.B(1), coroutineScope = lifecycleScope) {
            viewModel?.uiEvents?.let { a_2.g0(it, CheckoutStep.EnterPromoCode) }
        }

        binding?.submitButton?.clicks(t_2.B(1), coroutineScope = lifecycleScope) {
            viewModel?.uiEvents?.let { a_2.g0(it, CheckoutStep.Submit) }
        }

        // These collectors run in the fragment's lifecycleScope, not the view's, so they stay
        // active until the fragment is destroyed.
        lifecycleScope.launch {
            viewModel?.preOrderCreatedEvents?.collect { preOrderCreated() }
        }

        lifecycleScope.launch {
            viewModel?.paymentIntents?.collect { intent -> resultLauncher.launch(intent) }
        }

        lifecycleScope.launch {
            // Submit stays disabled while loading is true, so a request in progress cannot be
            // submitted again.
            viewModel?.loading?.collect { isLoading -> binding?.submitButton?.isEnabled = !isLoading }
        }

        lifecycleScope.launch {
            binding?.intercomCodeEditText?.textFlow(500L, false)
                ?.collect(PreOrderEmitter(fragment = this@OrderingFragment))
        }

        lifecycleScope.launch {
            binding?.floorNumberEditText?.textFlow(500L, false)
                ?.collect(OrderEmitter(fragment = this@OrderingFragment))
        }

        lifecycleScope.launch {
            // A cancel request from the view model goes through the same confirmation dialog as
            // the back button.
            viewModel?.cancelRequests?.collect { cancelPreOrder(true) }
        }

        lifecycleScope.launch {
            viewModel?.closeEvents?.collect { navigator?.selectMenuItem(R.id.nav_item_home) }
        }

        lifecycleScope.launch {
            // Values other than DELIVERY and TAKEAWAY leave the current radio selection as it is.
            viewModel?.deliveryType?.collect { type ->
                when (type) {
                    PreOrderDeliveryType.DELIVERY -> {
                        binding?.deliveryRadioButton?.isChecked = true
                    }
                    PreOrderDeliveryType.TAKEAWAY -> {
                        binding?.takeawayRadioButton?.isChecked = true
                    }
                    else -> Unit
                }
            }
        }

        lifecycleScope.launch {
            viewModel?.errors?.collect { message ->
                showMessageDialog(message = message, positiveText = getString(R.string.action_close))
            }
        }

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed.
        viewModel?.menuItems?.observe(viewLifecycleOwner) { binding?.invalidateAll() }
        viewModel?.alerts?.observe(viewLifecycleOwner) { message ->
            showMessageDialog(message = message, positiveText = getString(R.string.action_close))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement BottomNavigationHelper; every navigator call
        // is then a no-op.
        navigator = context as? BottomNavigationHelper
    }

    override fun getToolbarContent(): ToolbarContent = toolbarContent {
        navigationIcon { R.drawable.ic_nav_back }
        title { getString(R.string.ordering_title) }
        // Back and the secondary action ask for confirmation first. The action button goes home
        // without sending Cancel.
        navigationClick { View.OnClickListener { cancelPreOrder(true) } }
        menu { R.menu.menu_close }
        onMenuItemClick = { navigator?.selectMenuItem(R.id.nav_item_home); true }
    }

    /**
     * With true, only a confirmation dialog is shown. Its positive action calls this again with
     * false, which performs the cancel.
     */
    private fun cancelPreOrder(showCancelDialog: Boolean) {
        dismissDialog()
        if (showCancelDialog) {
            showMessageDialog(
                message = getString(R.string.ordering_text_submit_cancel),
                negativeText = getString(R.string.action_close),
                positiveText = getString(R.string.action_confirm),
                positiveAction = { cancelPreOrder(false) }
            )
        } else {
            activity?.let {
                val intent = it.intent
                // Removes "data_string" so extras handed to the view-model factory later no longer
                // carry it.
                intent?.removeExtra("data_string")
            }
            viewModel?.uiEvents?.let { a_2.g0(it, CheckoutStep.Cancel) }
            observeState()
        }
    }

    private fun dismissDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Only one dialog is tracked at a time; any previous one is dismissed before the new one
     * replaces it.
     */
    private fun showMessageDialog(
        title: String? = null,
        message: String? = null,
        negativeText: String? = null,
        negativeAction: ((MaterialDialog) -> Unit)? = null,
        positiveText: String? = null,
        positiveAction: ((MaterialDialog) -> Unit)? = null
    ) {
        dismissDialog()
        loadingDialog = DialogUtils.createMessageDialog(
            context = requireContext(),
            title = title,
            message = message,
            negativeText = negativeText,
            negativeAction = null,
            positiveText = positiveText,
            positiveAction = positiveAction
        )
    }

    private fun showListDialog(
        message: String,
        iconResId: Int,
        items: List<String>,
        onItemClick: (MaterialDialog, Int, CharSequence) -> Unit
    ) {
        dismissDialog()
        loadingDialog = DialogUtils.createListDialog(
            context = requireContext(),
            message = message,
            iconResId = iconResId,
            items = items,
            onItemClick = onItemClick
        )
    }

    private fun observeState() {
        viewModel?.shop?.observe(viewLifecycleOwner) { binding?.invalidateAll() }
    }

    /**
     * This full-screen dialog is not stored in loadingDialog, so dismissDialog() never closes it.
     */
    private fun preOrderCreated() {
        dismissDialog()
        val context = requireContext()
        // May be null. It is formatted twice: isDateForInput true for the date text, false for the
        // time text.
        val date = viewModel?.preOrderDate?.value
        val action = { navigator?.selectMenuItem(R.id.nav_item_home) }

        val dialog = Dialog(context, R.style.AppTheme_FullScreenDialog)
        val dialogBinding = OrderingCreatedDialogBinding.inflate(LayoutInflater.from(context))
        dialogBinding.orderingCreatedDateText.text = DateFormatter.formatPreOrderDate(
            date = date,
            isDateForInput = true,
            uaMode = configurator.localeMode()
        )
        dialogBinding.orderingCreatedTimeText.text = DateFormatter.formatPreOrderDate(
            date = date,
            isDateForInput = false,
            uaMode = configurator.localeMode()
        )
        dialogBinding.orderingCreatedCloseButton.setOnClickListener {
            dialog.dismiss()
            action()
        }
        dialogBinding.orderingCreatedOkButton.setOnClickListener {
            dialog.dismiss()
            action()
        }
        // Swallows clicks on the content so they do not reach the dialog background
        dialogBinding.orderingCreatedContainer.setOnClickListener { }

        val animView = dialogBinding.orderingCreatedAnimView
        val backgroundColor = ContextCompat.getColor(context, R.color.colorWindowBackground)
        val brandedColor = ContextCompat.getColor(context, R.color.colorBranded)
        // Tints of the brand color: 0.1 alpha for the light tint, 0.5 for the medium one.
        val brandedLightColor = ColorAlpha.withAlpha(brandedColor, 0.1F)
        val brandedMediumColor = ColorAlpha.withAlpha(brandedColor, 0.5F)
        // Recolors the animation with the brand palette once it is loaded
        animView.addLottieOnCompositionLoadedListener {
            // "**" matches at any depth, so every layer named Brand, BrandLight, BrandMedium or
            // Background is recolored.
            animView.addValueCallback(KeyPath("**", "Brand"), LottieProperty.COLOR) { brandedColor }
            animView.addValueCallback(KeyPath("**", "BrandLight"), LottieProperty.COLOR) { brandedLightColor }
            animView.addValueCallback(KeyPath("**", "BrandMedium"), LottieProperty.COLOR) { brandedMediumColor }
            animView.addValueCallback(KeyPath("**", "Background"), LottieProperty.COLOR) { backgroundColor }
        }

        // Runs only on cancel (back press or outside touch), not on dismiss(). The buttons
        // therefore call action themselves, and home is selected once.
        dialog.setOnCancelListener { action() }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }
}
