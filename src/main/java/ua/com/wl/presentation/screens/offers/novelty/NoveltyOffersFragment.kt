/*
 * Shows a paged list of novelty offers in a swipe-to-refresh recycler view under a toolbar whose
 * back icon pops the back stack. onViewCreated wires the OffersAdapter's click callbacks to
 * navigation, the view model's pre-order counters, analytics and a closed-schedule warning dialog.
 * Unless the binding is reused, it then attaches the adapter with a load-state footer and starts
 * feeding it paging data. Pages flow from the view model's offers flow into the adapter, and the
 * adapter's load state flows back through onPagingUiStateChanged.
 */
package ua.com.wl.presentation.screens.offers.novelty

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import schedule.WorkScheduleStatus
import app.databinding.NoveltyOffersFragmentBinding
import io.uployal.chilltime.R
import loadstate.LoadStateFooterAdapter
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics.EcommerceTracker
import app.ui.base2.BaseBindingFragment
import ua.com.wl.core.extensions.paging.preventStateRestorationWhenEmpty
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import ua.com.wl.presentation.screens.offers.OffersAdapter
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.showDialog
import annotations.ScreenAnnotation
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarConfigurable
import toolbar.ToolbarHost

/**
 * The lateinit fields must be assigned before createViewModel and onViewCreated run, because both
 * read them without checks and an unassigned lateinit throws on access.
 */
@ScreenAnnotation
class NoveltyOffersFragment : BaseBindingFragment<NoveltyOffersFragmentBinding, NoveltyOffersFragmentVM>(),
    ToolbarHost, ToolbarConfigurable {

    override fun getToolbarContent(): ToolbarContent =
        toolbarContent {
            navigationIcon {
                R.drawable.ic_nav_back
            }
            title {
                // If the first lookup returns null, the title is null.
                e0_2.j(this@NoveltyOffersFragment)?.let { e0_2.n(it) }
            }
            navigationClick {
                View.OnClickListener {
                    val navController = findNavController()
                    navController.popBackStack()
                }
            }
        }

    override fun isToolbarVisible(): Boolean =
        true

    override fun getLayoutId(): Int = R.layout.fragment_novelty_offers

    override fun getViewModelVariableId(): Int = 8

    val isAutoRefresh: Boolean = true

    val isLoadMoreEnabled: Boolean = true

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var adapter: OffersAdapter

    lateinit var warnScheduleDataStore: WarnScheduleDataStore

    lateinit var analytics: EcommerceTracker

    /**
     * Keeps the last warning dialog so a new one replaces it instead of stacking on top.
     */
    private var dialog: MaterialDialog? = null

    companion object {
        const val NO_SHOP_ID = 0
    }

    override fun createViewModel(args: Bundle?, binding: NoveltyOffersFragmentBinding): NoveltyOffersFragmentVM {
        return ViewModelProvider(this, viewModelFactory).get(NoveltyOffersFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.swipeRefresh?.setOnRefreshListener {
            // The reload runs in the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch {
                adapter.reload()
            }
        }

        adapter.onOfferClick = { offer ->
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                val controller = e0_2.d(this@NoveltyOffersFragment, R.id.noveltyOffersFragment)
                    ?: return@launchWhenResumed

                // Without a view model or shop, the shop id falls back to 0.
                val shopId = viewModel?.fetchShop()?.shopId ?: 0

                val args = bundleOf(
                    "offer_id" to offer.id,
                    "shop_id" to shopId,
                    "is_cart_enabled" to true,
                    "is_pre_order_allowed" to true
                )

                controller.navigate(R.id.offer, args)
            }
        }
        // The counter increment and analytics run at once, while the launched coroutine checks the
        // schedule on its own. add-to-cart is logged only when count was 0, so only the first unit
        // counts. The coroutine stops early when there is no shop, the status is not Closed, or
        // the store says not to warn.
        adapter.onShopClick = { offer ->
            lifecycleScope.launch {
                val shop = viewModel?.fetchShop() ?: return@launch
                val statusClosed = com.afollestad.materialdialogs.utils.a_2.b0(shop) as? WorkScheduleStatus.Closed
                    ?: return@launch

                if (!warnScheduleDataStore.shouldWarn(shop.shopId)) {
                    return@launch
                }
                // The warning is recorded on the default dispatcher before the dialog is shown.
                withContext(CoroutineDispatchers.defaultDispatcher) {
                    warnScheduleDataStore.updateShopPreOrderScheduleLastWarn(shop.shopId)
                }

                dialog?.dismiss()
                dialog = showDialog(
                    requireContext(),
                    title = getString(R.string.work_schedule_warning),
                    message = getString(
                        R.string.work_schedule_message,
                        statusClosed.formatMessage(requireContext())
                    ),
                    false,
                    false,
                    positiveText = getString(R.string.action_close)
                )
            }
            viewModel?.incOfferPreOrderCounter(offer.id, offer.weightUnit)
            if (offer.count == 0)
                analytics.logAddToCart(offer.id, offer.name.orEmpty())
        }
        // Mirrors the add handler: it decrements the counter and logs remove-from-cart only when
        // count was 1, that is, when the last unit is removed.
        adapter.onRankClick = { offer ->
            viewModel?.decOfferPreOrderCounter(offer.id, offer.weightUnit)
            if (offer.count == 1)
                analytics.logRemoveFromCart(offer.id, offer.name.orEmpty())
        }

        // The click handlers above are reassigned on every view creation, but the adapter
        // attachment and paging collectors below run only for a fresh binding.
        if (reusingBinding) return

        adapter.preventStateRestorationWhenEmpty()
        binding?.recyclerView?.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter())

        adapter.toPagingUiStateLiveData(lifecycleScope.coroutineContext)
            .observe(this) { viewModel?.onPagingUiStateChanged(it) }

        // collectLatest drops a pending submit when newer paging data arrives, and submitData is
        // switched onto the main dispatcher because it updates the adapter.
        lifecycleScope.launch(CoroutineDispatchers.defaultDispatcher) {
            viewModel?.offers?.collectLatest { offers ->
                withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                    adapter.submitData(offers)
                }
            }
        }
    }
}
