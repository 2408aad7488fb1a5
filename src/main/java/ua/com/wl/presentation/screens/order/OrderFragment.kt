/*
 * Shows one order, picked by the rateId navigation argument, as a receipt list and a promotions
 * list. The view model is built through the injected factory with that rateId. Its order LiveData
 * feeds both lists: product items become OrderReceiptWrapper rows, and promotions are wrapped in
 * PagingData. Tapping a promotion opens the promo screen for that promotion and the order's shop.
 * Tapping the rating view opens the rate-order screen, and pull-to-refresh asks the view model to
 * refresh.
 */
package ua.com.wl.presentation.screens.order

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import com.google.android.play.core.appupdate.t_2
import app.databinding.OrderFragmentBinding
import factories.ViewModelFactories
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.widgets.clicks

@ScreenAnnotation
class OrderFragment : BaseBindingFragment<OrderFragmentBinding, OrderFragmentVM>(), ToolbarHost {

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    /**
     * rateId from these arguments goes both into the view model's creation bundle and into the
     * rate-order navigation, under the same "rate_id" key.
     */
    private val navArgs: OrderFragmentArgs by navArgs()

    /**
     * Both adapters are fields, so they live as long as the fragment instance rather than the
     * view; they are attached to the lists only when the binding is fresh.
     */
    private val ordersAdapter = OrderReceiptAdapter()
    private val promosAdapter =
        OrderPromosAdapter().apply {
            promoClickListener = { promo ->
                val navController = e0_2.d(this@OrderFragment, R.id.orderFragment)
                if (navController != null) {
                    val promotionId = promo.id
                    // Falls back to DEFAULT_ID (0) while the order or its shop is still null, so
                    // the promo screen always receives a shop_id.
                    val shopId = viewModel?.order?.value?.shop?.id ?: DEFAULT_ID
                    navController.navigate(
                        R.id.promo,
                        Bundle().apply {
                            putInt("promotion_id", promotionId)
                            putInt("shop_id", shopId)
                            // Cart and pre-order are both switched off for promotions opened from
                            // an order.
                            putBoolean("is_cart_enabled", false)
                            putBoolean("is_pre_order_allowed", false)
                        }
                    )
                }
            }
        }

    override fun createViewModel(savedInstanceState: Bundle?, binding: OrderFragmentBinding) =
        ViewModelProvider(
            this,
            viewModelFactories.create(Bundle().apply { putInt("rate_id", navArgs.rateId) })
        ).get(OrderFragmentVM::class.java)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.refreshLayout?.setOnRefreshListener { viewModel?.refresh() }
        binding?.ratingView?.clicks(t_2.B(1), scope = t_2.D(this)) {
            val navController = e0_2.d(this@OrderFragment, R.id.orderFragment)
            if (navController != null) {
                navController.navigate(
                    R.id.rateOrder,
                    Bundle().apply { putInt("rate_id", navArgs.rateId) }
                )
            }
        }
        // Adapters and the order observer are set up only for a new binding, so a reused binding
        // keeps its existing adapters and observer.
        if (!reusingBinding) {
            binding?.relatedList?.adapter = ordersAdapter
            binding?.itemsList?.adapter = promosAdapter
            // An empty or missing product list submits nothing, which leaves the previous rows in
            // place. The displayed price is promotionPrice when present, otherwise totalPrice.
            // Cash-back is truncated through toFloat().toInt(), so 12.7 shows as "12", and a null
            // cash-back shows as an empty string.
            viewModel?.order?.observe(this) { order ->
                order?.receipt?.productItems?.takeIf { it.isNotEmpty() }?.map { productOrder ->
                    OrderReceiptWrapper(
                        productOrder.product?.name,
                        productOrder.count,
                        productOrder.totalPrice,
                        productOrder.promotionPrice.isNullOrEmpty().not(),
                        productOrder.promotionPrice ?: productOrder.totalPrice,
                        productOrder.bonusesCashBack?.toFloat()?.toInt()?.toString().orEmpty()
                    )
                }?.let { orderReceiptWrappers ->
                    ordersAdapter.submitData2(orderReceiptWrappers, false)
                }
                // An empty or missing promotion list likewise submits nothing; the launch is
                // needed because submitData is a suspend call.
                order?.promotions?.takeIf { it.isNotEmpty() }?.let { promos ->
                    t_2.D(this@OrderFragment).launch {
                        promosAdapter.submitData(PagingData.from(promos))
                    }
                }
            }
        }
    }

    override fun getToolbarContent(): ToolbarContent =
        toolbarContent {
            navigationIcon { R.drawable.ic_nav_back }
            title { e0_2.j(this@OrderFragment)?.let { e0_2.n(it) } }
            navigationClick { View.OnClickListener { this@OrderFragment.findNavController().navigateUp() } }
        }

    override fun getLayoutId() = R.layout.fragment_order

    override fun getViewModelVariableId() = 8

    private companion object {
        const val DEFAULT_ID = 0
    }
}
