/*
 * Shows one promotion: its image, its HTML description and, for most promotion types, a paged list
 * of offers the user can add to or remove from a pre-order cart. The view model is built from this
 * screen's navigation arguments, and its promotion LiveData drives the image, the description and
 * whether offers are collected. Offer row callbacks update the pre-order counters in the view
 * model, log cart analytics and, when an item is added, may show a shop work schedule warning.
 * Paging load states flow from the offers adapter into the view model's loadState and also end the
 * pull-to-refresh spinner.
 */
package ua.com.wl.presentation.screens.promotion

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.databinding.PromotionFragmentBinding
import promotions.PromotionResponse
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum
import ua.com.wl.presentation.screens.offers.OffersAdapter
import ua.com.wl.presentation.views.adapters.HtmlContentAdapter
import ua.com.wl.utils.ScaleType
import ua.com.wl.utils.ImageUtilsKt.loadImage
import ua.com.wl.utils.showDialog
import ua.com.wl.utils.CoroutineDispatchers
import analytics.EcommerceTracker
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import factories.ViewModelFactories
import toolbar.LiveDataProvider
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import toolbar.ScreenCallbacks
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import schedule.WorkScheduleStatus
import io.uployal.chilltime.R
import javax.inject.Inject

@ScreenAnnotation
class PromotionFragment :
    BaseBindingFragment<PromotionFragmentBinding, PromotionFragmentVM>(),
    ToolbarHost, ScreenCallbacks, LiveDataProvider {

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    @Inject
    lateinit var warnScheduleDataStore: WarnScheduleDataStore

    @Inject
    lateinit var offersAdapter: OffersAdapter

    @Inject
    lateinit var analytics: EcommerceTracker

    private val navArgs by navArgs<PromotionFragmentArgs>()
    /**
     * Created once per fragment instance, so it survives view recreation. Link taps inside the
     * rendered description pass the tapped URL and the context to an outside helper.
     */
    private val messageAdapter = HtmlContentAdapter().apply {
        listener = object : HtmlContentAdapter.OnLinkClickListener {
            override fun onLinkClick(url: String) {
                com.facebook.internal.e_2.g(requireContext(), url)
            }
        }
    }

    @JvmField
    var isLoadingMore = true
    @JvmField
    var isRefreshing = true

    private var warningDialog: MaterialDialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_promotion

    // Data binding variable id of the view model.
    override fun getViewModelVariableId(): Int = 8

    fun isCartEnabled(): Boolean = navArgs.isCartEnabled

    /**
     * The factory gets the full navigation argument bundle, so the view model sees the same shop,
     * cart and pre-order flags as the fragment. Because the provider is scoped to the fragment,
     * later calls return the existing instance.
     */
    override fun createViewModel(
        stateBundle: Bundle?,
        binding: PromotionFragmentBinding,
    ): PromotionFragmentVM {
        return ViewModelProvider(
            this,
            viewModelFactories.create(navArgs.toBundle())
        )[PromotionFragmentVM::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh reloads the paging source; the spinner is turned off again by the load
        // state observer below.
        binding?.refreshLayout?.setOnRefreshListener {
            offersAdapter.refresh()
        }

        // The offer screen receives the offer id plus this screen's shop id and its cart and
        // pre-order flags, so the cart behaves the same there.
        offersAdapter.onOfferClick = { offer ->
            kotlinx.coroutines.e0_2.d(this, R.id.promotionFragment)?.navigate(
                R.id.offer,
                Bundle().apply {
                    putInt("offer_id", offer.id)
                    putInt("shop_id", navArgs.shopId)
                    putBoolean("is_cart_enabled", navArgs.isCartEnabled)
                    putBoolean("is_pre_order_allowed", navArgs.isPreOrderAllowed)
                }
            )
        }
        // count is read before the increment, so add-to-cart is logged only for the first unit:
        // count 0 becomes 1 and is logged, while 1 becomes 2 and is not.
        offersAdapter.onShopClick = { offer ->
            checkShopWorkSchedule()
            viewModel?.incOfferPreOrderCounter(offer.id, offer.weightUnit)
            if (offer.count == 0) analytics.logAddToCart(offer.id, offer.name.orEmpty())
        }
        // Remove-from-cart is logged only when the last unit goes: count 1 becomes 0 and is
        // logged, while 2 becomes 1 and is not.
        offersAdapter.onRankClick = { offer ->
            viewModel?.decOfferPreOrderCounter(offer.id, offer.weightUnit)
            if (offer.count == 1) analytics.logRemoveFromCart(offer.id, offer.name.orEmpty())
        }

        // Tied to the view lifecycle, so it is registered again on each view creation; every shop
        // change rebinds all offer rows.
        offersAdapter.shop.observe(viewLifecycleOwner) {
            offersAdapter.notifyDataSetChanged()
        }

        // The observers below use the fragment's own lifecycle and outlive the view, so running
        // this block again on a reused binding would register them twice.
        if (!reusingBinding) {
            binding?.firstRecyclerView?.adapter = messageAdapter
            binding?.secondRecyclerView?.adapter = offersAdapter
            offersAdapter
                .toPagingUiStateLiveData(com.google.android.play.core.appupdate.t_2.A(this))
                .observe(this) {
                    binding?.refreshLayout?.isRefreshing = false
                    // The offers list's state, shown by the layout.
                    viewModel?.loadState?.value = it
                }
            viewModel?.promotion?.observe(this) { promotion -> observeViewModel(promotion) }
        }
    }

    /**
     * Shows the work schedule warning for the shop when the shop reports a warning
     * and the data store says the user should be warned.
     */
    private fun checkShopWorkSchedule() {
        com.google.android.play.core.appupdate.t_2.D(this).launch {
            val shop = viewModel?.fetchShop() ?: return@launch
            val status = com.afollestad.materialdialogs.utils.a_2.b0(shop)
            // The dialog appears only for a Closed status, and only if the store still wants this
            // shop id warned.
            if (status !is WorkScheduleStatus.Closed) return@launch
            // The last warning is recorded off the main thread before the dialog opens, so the
            // next shouldWarn check for this shop can take it into account.
            if (!warnScheduleDataStore.shouldWarn(shop.shopId)) return@launch
            withContext(CoroutineDispatchers.defaultDispatcher) {
                warnScheduleDataStore.updateShopPreOrderScheduleLastWarn(shop.shopId)
            }
            // Any dialog still open is cancelled first, so repeated taps leave at most one warning
            // on screen.
            warningDialog?.cancel()
            warningDialog = showDialog(
                requireContext(),
                getString(R.string.work_schedule_warning),
                getString(
                    R.string.work_schedule_message,
                    status.formatMessage(requireContext())
                ),
                cancelable = false,
                canceledOnTouchOutside = false,
                negativeText = getString(R.string.action_close),
            )
        }
    }

    /**
     * The title may be null; the back icon pops the navigation back stack.
     */
    override fun getToolbarContent(): ToolbarContent =
        toolbarContent {
            navigationIcon {
                R.drawable.ic_nav_back
            }
            title {
                kotlinx.coroutines.e0_2.j(this@PromotionFragment)?.let { kotlinx.coroutines.e0_2.n(it) }
            }
            navigationClick {
                OnClickListener { findNavController().popBackStack() }
            }
        }

    /**
     * A null promotion changes nothing on screen.
     */
    private fun observeViewModel(promotion: PromotionResponse?) {
        promotion?.run {
            binding?.promoImage?.run {
                loadImage(
                    this,
                    promotion.thumbImageUrl,
                    null,
                    null, R.drawable.pic_no_image,
                    ScaleType.CENTER_CROP, null
                ) { drawable, _ -> this.setImageDrawable(drawable) }
            }
            messageAdapter.setElements(promotion.descriptionElements)
            // Receipt discount and receipt cash-back promotions get no offers, so the offers list
            // stays empty for those two types.
            if (promotion.type != PromotionTypeEnum.RECEIPT_DISCOUNT &&
                promotion.type != PromotionTypeEnum.RECEIPT_CASH_BACK
            ) {
                lifecycleScope.launch {
                    // collectLatest drops work on an older PagingData as soon as a newer one
                    // arrives, so the adapter only ever shows the latest stream.
                    viewModel?.offers?.collectLatest { data ->
                        offersAdapter.submitData(data)
                    }
                }
            }
        }
    }
}
