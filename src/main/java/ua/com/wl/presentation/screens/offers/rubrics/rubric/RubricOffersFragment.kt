package ua.com.wl.presentation.screens.offers.rubrics.rubric

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import analytics.EcommerceTracker
import app.ui.base2.BaseBindingFragment
import app.databinding.RubricOffersBinding
import factories.ViewModelFactories
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import loadstate.LoadStateFooterAdapter
import annotations.ScreenAnnotation
import state.PagingUiState
import app.toolbar.ToolbarViewModel
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import ua.com.wl.presentation.screens.offers.OffersAdapter
import ua.com.wl.utils.CoroutineDispatchers

@ScreenAnnotation
class RubricOffersFragment :
    BaseBindingFragment<RubricOffersBinding, RubricOffersFragmentVM>() {

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    @Inject
    lateinit var adapter: OffersAdapter

    @Inject
    lateinit var dataStore: WarnScheduleDataStore

    @Inject
    lateinit var analytics: EcommerceTracker

    private var job: Job? = null
    private var dialog: com.afollestad.materialdialogs.MaterialDialog? = null

    private var shopId: Int = DEFAULT_SHOP_ID
    private var isFirstLoad: Boolean = true
    private var isCachePreferred = true

    override val viewModelVariableId = 8
    override val layoutId = R.layout.fragment_rubric_offers

    override fun createViewModel(mainBundle: Bundle?, dataBinding: ViewDataBinding): RubricOffersFragmentVM =
        ViewModelProvider(
            this,
            viewModelFactories.create(requireArguments())
        ).run {
            // Each shop/rubric pair gets its own view model under a key such as "12 5" for shop 12
            // and rubric 5. Without arguments the key is "null null".
            when (val key = arguments?.getInt("shop_id")
                .toString() + " " + arguments?.getInt("rubric_id").toString()) {
                null -> get(RubricOffersFragmentVM::class.java)
                else -> get(key, RubricOffersFragmentVM::class.java)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "shop_id" falls back to DEFAULT_SHOP_ID (0).
        shopId = requireArguments().getInt("shop_id", DEFAULT_SHOP_ID)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scroll listener may have hidden the shared toolbar, so it is shown again when this
        // view goes away.
        job?.cancel()
        (activity as ToolbarViewModel).visibleState.value = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This always stores true, whatever the current state, so the view model's saved state
        // prefers the database cache.
        viewModel?.stateHandle?.set("is_db_cache_preferred", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts as refreshing only when the launching intent says so. A missing extra gives
        // false, and a detached fragment gives null.
        viewModel?.refreshing?.value = activity?.intent?.getBooleanExtra("LOGIN_WITHOUT_REGISTRATION", false)
        binding?.swipeRefresh?.setOnRefreshListener { viewModel?.doReload() }

        adapter.onOfferClick = { offer ->
            analytics.logClickContent(UAnalyticsConst.Values.OFFERS_RUBRIC, offer.offerId)
            emit(RubricOffersFragmentDirections.openOffer(offer))
        }
        adapter.onShopClick = { shopId ->
            analytics.logClickContent(UAnalyticsConst.Values.OFFERS_RUBRIC, shopId)
            emit(MainGraphDirections.openShop(shopId))
        }
        adapter.onRankClick = { offer, shopId ->
            emit(
                RubricOffersFragmentDirections.openOfferRate(shopId, offer.offerId)
            )
        }

        viewModel?.refreshing?.observe(viewLifecycleOwner) { binding?.swipeRefresh?.isRefreshing = it }
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Hide the toolbar while scrolling down, show it while scrolling up
                (activity as? ToolbarViewModel)?.visibleState?.value = dy <= 0
            }
        })
        // A reused binding already has the adapter and paging observer attached. Going past this
        // point would attach them a second time.
        if (reusingBinding) return
        // Restoring the saved scroll position waits until the adapter has items, so an empty first
        // load does not throw the position away.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding?.recyclerView?.adapter = adapter.E(LoadStateFooterAdapter())
        adapter.toPagingUiStateLiveData(lifecycleScope)
            .distinctUntilChanged()
            .observe(this) {
                // The spinner shows only while paging is in the Loading state. Repeated equal
                // states are filtered out above.
                binding?.swipeRefresh?.isRefreshing = (it is PagingUiState.Loading)
            }
        // observeViewModel runs on the default dispatcher, not the main thread.
        lifecycleScope.launch(CoroutineDispatchers.defaultDispatcher) {
            viewModel?.observeViewModel(this@RubricOffersFragment)
        }
    }

    companion object {

        private const val DEFAULT_SHOP_ID = 0
    }
}
