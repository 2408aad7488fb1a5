/*
 * Shows the cart as a list and lets the user change quantities, open an offer, go to checkout or
 * clear everything. Cart contents come from the view model's cartItems, are diffed into
 * CartAdapter, and an empty or null list clears the cart and removes the activity intent's
 * "data_string" extra. Adapter taps go back to the view model or navigate from the cart
 * destination. The toolbar's clear item leads through a confirmation dialog to the same clearing
 * steps. Cart views and item removals are reported to EcommerceTracker.
 */
package ua.com.wl.presentation.screens.cart

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import analytics.EcommerceTracker
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.assetpacks.d1_2
import app.databinding.CartBinding
import app.ui.decorations.LinearSpacingItemDecoration
import toolbar.BottomNavigationHelper
import toolbar.ScreenCallbacks
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.presentation.screens.article.ScreenObserver
import ua.com.wl.presentation.views.adapters.DiffItemCallback
import ua.com.wl.utils.showDialog

@ScreenAnnotation
class CartFragment : BaseBindingFragment<CartBinding, CartFragmentVM>(), ToolbarHost, ScreenCallbacks {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: EcommerceTracker

    override fun getLayoutId(): Int {
        return R.layout.fragment_cart
    }

    // data binding variable id of the view model
    override fun getViewModelVariableId(): Int {
        return 8
    }

    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: CartBinding
    ): CartFragmentVM {
        return ViewModelProvider(
            this, viewModelFactory
        ).get(CartFragmentVM::class.java)
    }

    /**
     * Built when the fragment is created, so its callbacks read viewModel lazily at tap time.
     */
    private val cartAdapter = CartAdapter().apply {
        onRemoveClick = { offer ->
            lifecycleScope.launchWhenResumed {
                // If this yields null, the coroutine ends without navigating.
                val navController = e0_2.d(this@CartFragment, R.id.cartFragment) ?: return@launchWhenResumed
                val offerId = offer.id
                // Falls back to DEFAULT_VALUE (0) when the view model or its shop is null.
                val shopId = viewModel?.fetchShop()?.shopId ?: DEFAULT_VALUE
                val args = Bundle().apply {
                    putInt("offer_id", offerId)
                    putInt("shop_id", shopId)
                    putBoolean("is_cart_enabled", false)
                    putBoolean("is_pre_order_allowed", true)
                }
                navController.navigate(R.id.offer, args)
            }
        }
        onIncrementClick = { offer ->
            viewModel?.incOfferPreOrderCounter(offer.id, offer.weightUnit)
        }
        onDecrementClick = { offer ->
            if (offer.count == 1) analytics.logRemoveFromCart(offer.id, offer.name.orEmpty())
            viewModel?.decOfferPreOrderCounter(offer.id, offer.weightUnit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logViewCart()
        // Checkout navigates to the ordering screen with an empty argument bundle; a null result
        // ends the click without navigating.
        binding?.checkoutButton?.clicks(t_2.B(2), scope = t_2.D(this)) {
            val navController = e0_2.d(this@CartFragment, R.id.cartFragment) ?: return@clicks
            navController.navigate(R.id.ordering, Bundle())
        }
        // Screen events are tied to the view lifecycle, so they stop with each destroyed view.
        viewModel?.events?.observe(
            viewLifecycleOwner, ScreenObserver(this@CartFragment)
        )
        // Decorations, the adapter and the items observer are set up only for a fresh binding,
        // which keeps a reused view from getting them a second time.
        if (!reusingBinding) {
            binding?.itemsRecyclerView?.apply {
                addItemDecoration(
                    LinearSpacingItemDecoration(
                        d1_2.d0(requireContext(), R.dimen.unit_dp_16).toInt(),
                        d1_2.d0(requireContext(), R.dimen.unit_dp_16).toInt(),
                        d1_2.d0(requireContext(), R.dimen.unit_dp_16).toInt(),
                    )
                )
                t_2.b(this, R.drawable.shape_divider_small, 0, 0.0f, true, 6)
            }
            binding?.itemsRecyclerView?.adapter = cartAdapter
            viewModel?.cartItems?.observe(this) { items ->
                if (items != null) {
                    // diff against the current items before replacing them
                    val diffResult = DiffUtil.calculateDiff(DiffItemCallback(cartAdapter, items as List<Any>), true)
                    cartAdapter.items.clear()
                    cartAdapter.items.addAll(items)
                    // Dispatching after the list swap lets the adapter bind the new items at the
                    // positions the diff reports.
                    diffResult.dispatchUpdatesTo(cartAdapter.listCallback)
                }
                // Null or empty both count as an empty cart and run the same clearing steps as the
                // menu's confirmed clear.
                if (items.isNullOrEmpty()) {
                    activity?.intent?.removeExtra("data_string")
                    viewModel?.clearCart()
                }
            }
        }
    }

    private var host: BottomNavigationHelper? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the hosting context does not implement BottomNavigationHelper.
        host = context as? BottomNavigationHelper
    }

    // region Toolbar host functions

    override fun getToolbarContent(): ToolbarContent? {
        return toolbarContent {
            navigationIcon { R.drawable.ic_nav_back }
            menu { R.menu.menu_clear }
            title { e0_2.j(this@CartFragment)?.let { e0_2.n(it) } }
            navigationClick {
                View.OnClickListener {
                    findNavController().navigateUp()
                }
            }
            // Returns true only for the clear item, marking it handled, while other items are left
            // to the default handling.
            onMenuItemClick = { item ->
                when (item.itemId) {
                    R.id.menu_item_clear -> {
                        clearCart(true)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private var clearDialog: MaterialDialog? = null

    /**
     * Works in two steps: clearCart(true) only shows a confirmation, and its positive button calls
     * clearCart(false), which does the clearing.
     */
    private fun clearCart(showDialog: Boolean) {
        lifecycleScope.launch {
            // An empty or null cart ends the call early, so no dialog is shown for it.
            if (viewModel?.fetchCart().isNullOrEmpty()) return@launch
            if (showDialog) {
                // Any earlier dialog is dismissed first, so at most one confirmation stays open.
                clearDialog?.dismiss()
                clearDialog = showDialog(
                    context = requireContext(),
                    message = getString(R.string.cart_text_submit_clear),
                    negativeText = getString(R.string.action_close),
                    positiveText = getString(R.string.action_confirm),
                    positiveClick = { clearCart(false) }
                )
            } else {
                activity?.intent?.removeExtra("data_string")
                viewModel?.clearCart()
            }
        }
    }

    // endregion

    companion object {

        /**
         * Shop id sent to the offer screen when no shop is available.
         */
        const val DEFAULT_VALUE = 0
    }
}
