/*
 * Shows the paged offers of one shop and rubric, taken from the fragment arguments, in a list with
 * pull-to-refresh and a load-state footer. The view model is looked up under a key built from both
 * ids, so each pair keeps its own instance. onViewCreated sets up refresh, click handlers and
 * guest counters every time, but attaches the scroll listener, adapter and paging observer only on
 * a fresh binding. Each distinct paging state goes through onPagingUiState, where isFirstLoad
 * carries over from a refresh's Loading state to the next NotLoading state to scroll the list back
 * to the top.
 */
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
import app.databinding.RubricOffersFragmentBinding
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
    BaseBindingFragment<RubricOffersFragmentBinding, RubricOffersFragmentVM>() {

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    @Inject
    lateinit var adapter: OffersAdapter

    @Inject
    lateinit var dataStore: WarnScheduleDataStore

    @Inject
    lateinit var analytics: EcommerceTracker

    var job: Job? = null
    var dialog: com.afollestad.materialdialogs.MaterialDialog? = null

    var shopId: Int = DEFAULT_SHOP_ID
    @JvmField
    var isFirstLoad: Boolean = true
    @JvmField
    var isCachePreferred = true

    override fun getViewModelVariableId() = 8
    override fun getLayoutId() = R.layout.fragment_rubric_offers

    override fun createViewModel(mainBundle: Bundle?, dataBinding: RubricOffersFragmentBinding?): RubricOffersFragmentVM =
        ViewModelProvider(
            this,
            viewModelFactories.create(requireArguments())
        ).run {
            // The key joins both ids with a space, so shop 5 and rubric 12 give "5 12", and a
            // different rubric in the same shop gets a separate view model.
            when (val key = arguments?.getInt("shop_id")
                .toString() + " " + arguments?.getInt("rubric_id").toString()) {
                null -> get(RubricOffersFragmentVM::class.java)
                else -> get(key, RubricOffersFragmentVM::class.java)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments, and a missing "shop_id"
        // falls back to DEFAULT_SHOP_ID.
        shopId = requireArguments().getInt("shop_id", DEFAULT_SHOP_ID)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops whatever job was stored and makes the activity's toolbar visible again when the
        // view goes away.
        job?.cancel()
        (activity as ToolbarViewModel).visibleState.value = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Every save writes true under "is_db_cache_preferred" in the view model's saved state,
        // whatever its value was before.
        viewModel?.savedStateHandle?.set("is_db_cache_preferred", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The user is a guest only when the launching intent says so. A missing extra gives
        // false, and a detached fragment gives null.
        viewModel?.isGuest?.value = activity?.intent?.getBooleanExtra("LOGIN_WITHOUT_REGISTRATION", false)
        binding?.swipeRefresh?.setOnRefreshListener { viewModel?.doReload() }

        adapter.onOfferClick = OfferOpenHandler(this)
        adapter.onShopClick = OfferAddHandler(this)
        adapter.onRankClick = OfferRemoveHandler(this)

        // A guest (signed in without registration) gets the offers without the cart counters.
        viewModel?.isGuest?.observe(viewLifecycleOwner) { adapter.isCounterHidden = it }
        // A reused binding already has the adapter, scroll listener and paging observer attached.
        // Going past this point would attach them a second time.
        if (reusingBinding) return
        // The listener gets this fragment, so it can reach its view model and binding.
        binding?.recyclerView?.addOnScrollListener(RecyclerViewRubricOfferListener(this))
        // The RecyclerView holds back restoring its saved scroll position until the adapter has
        // items, so a restored position is not lost on an empty list.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // The list's adapter is the offers adapter joined with a footer that shows loading and
        // retry states below the items.
        binding?.recyclerView?.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter())
        // distinctUntilChanged drops a state equal to the previous one, so equal states do not
        // repeat the updates below.
        adapter.toPagingUiStateLiveData(lifecycleScope.coroutineContext)
            .distinctUntilChanged()
            .observe(this) {
                // The refresh spinner stays on only while the state is Loading.
                binding?.swipeRefresh?.isRefreshing = (it is PagingUiState.Loading)
                onPagingUiState(it)
            }
        // observeViewModel runs on the default dispatcher inside the fragment's lifecycle scope,
        // so it stops when the fragment is destroyed.
        lifecycleScope.launch(CoroutineDispatchers.defaultDispatcher) {
            observeViewModel()
        }
    }

    /**
     * The list's paging state goes to the view model, which the layout shows (progress, empty and
     * error stubs); the first page loaded after a refresh scrolls the list back to its top.
     */
    private fun onPagingUiState(state: PagingUiState) {
        // isCachePreferred starts true, and only while it is true does the view model receive each
        // state.
        if (isCachePreferred) {
            viewModel?.uiState?.value = state
        }
        if (state is PagingUiState.Loading) {
            // A refresh (Loading with isRefreshing true) sets the flag, and an append
            // (isRefreshing false) clears it, so only a refresh leads to a scroll.
            isFirstLoad = state.isRefreshing
        }
        // For example, Loading(refresh) followed by NotLoading scrolls to position 0 once, and the
        // flag is cleared so later NotLoading states keep the position.
        if (state is PagingUiState.NotLoading && isFirstLoad) {
            isFirstLoad = false
            binding?.recyclerView?.scrollToPosition(0)
        }
    }

    companion object {

        /**
         * Used when the arguments have no "shop_id".
         */
        const val DEFAULT_SHOP_ID = 0
    }
}
