/*
 * Shows a searchable, paged list of offers for the shop given in the navigation arguments, with
 * the search field kept in the toolbar as an always-expanded options-menu action view. Text typed
 * in the field goes into the view model's searchQuery, and a collector writes that query back into
 * the field, so the view model holds the shown text. The view model's offersPagingFlow feeds the
 * injected OffersAdapter, whose load states are pushed back into shopStateFlow. Adapter callbacks
 * open an offer, change pre-order counts with analytics events and may show a closed-schedule
 * warning, while collapsing the search item navigates up.
 */
package ua.com.wl.presentation.screens.offers.search

import analytics.EcommerceTracker
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import color.ColorAlpha
import com.afollestad.materialdialogs.MaterialDialog
import app.databinding.SearchOffersFragmentBinding
import factories.ViewModelFactories
import loadstate.LoadStateFooterAdapter
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offer.Offer
import schedule.WorkScheduleStatus
import toolbar.ToolbarConfigurable
import toolbar.ToolbarContent
import toolbar.ToolbarHost
import toolbar.toolbarContent
import ua.com.wl.core.extensions.paging.preventStateRestorationWhenEmpty
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.core.extensions.widgets.ViewExtKt.hideKeyboard
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import ua.com.wl.presentation.screens.offers.OffersAdapter
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.showDialog
import com.afollestad.materialdialogs.utils.a_2
import kotlinx.coroutines.e0_2

@ScreenAnnotation
class SearchOffersFragment : BaseBindingFragment<SearchOffersFragmentBinding, SearchOffersFragmentVM>(),
    ToolbarConfigurable,
    ToolbarHost {

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    @Inject
    lateinit var adapter: OffersAdapter

    private val navArgs: SearchOffersFragmentArgs by navArgs()

    @Inject
    lateinit var warnScheduleDataStore: WarnScheduleDataStore

    @Inject
    lateinit var analytics: EcommerceTracker

    /**
     * Holds the warning dialog most recently shown, so that a new warning first dismisses the old
     * one and at most one stays open from this field.
     */
    private var warningDialog: MaterialDialog? = null

    private var isBackNavigationEnabled: Boolean = true

    override fun getLayoutId() = R.layout.fragment_search_offers

    override fun getViewModelVariableId() = 8

    /**
     * Copies shop_id and is_cart_enabled from the navigation arguments into the factory's bundle.
     * The provider is scoped to this fragment, so it returns the same view model while the
     * fragment lives.
     */
    override fun createViewModel(bundle: Bundle?, binding: SearchOffersFragmentBinding): SearchOffersFragmentVM {
        return viewModelFactories.create(
            Bundle().apply {
                putInt("shop_id", navArgs.shopId)
                putBoolean("is_cart_enabled", navArgs.isCartEnabled)
            }
        ).let { ViewModelProvider(this, it) }.get(SearchOffersFragmentVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search field is the options menu's action view, set up in onCreateOptionsMenu.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        adapter.onOfferClick = { item: Offer ->
            lifecycleScope.launch {
                // Navigation is skipped entirely when this call returns null.
                e0_2.d(
                    this@SearchOffersFragment,
                    R.id.searchOffersFragment
                )?.navigate(
                    R.id.offer,
                    Bundle().apply {
                        putInt("offer_id", item.id)
                        // Falls back to 0 when there is no view model or no shop. The cart and
                        // pre-order flags below are always true, independent of the
                        // is_cart_enabled argument this screen received.
                        putInt("shop_id", viewModel?.fetchShop()?.shopId ?: 0)
                        putBoolean("is_cart_enabled", true)
                        putBoolean("is_pre_order_allowed", true)
                    }
                )
            }
        }

        adapter.onShopClick = { item: Offer ->
            lifecycleScope.launch {
                // The value returned from a_2.b0 for the shop is acted on only when it is
                // WorkScheduleStatus.Closed. The counter update after this block does not wait for
                // this coroutine and runs once launch returns.
                viewModel?.fetchShop()?.let { shop ->
                    a_2.b0(shop).let { status ->
                        if (status is WorkScheduleStatus.Closed) {
                            if (warnScheduleDataStore.shouldWarn(shop.shopId)) {
                                // The store is updated on the default dispatcher before the dialog
                                // is shown; the dialog itself is built back in the lifecycle
                                // scope's context.
                                withContext(CoroutineDispatchers.defaultDispatcher) {
                                    warnScheduleDataStore.updateShopPreOrderScheduleLastWarn(shop.shopId)
                                }
                                warningDialog?.dismiss()
                                warningDialog = showDialog(
                                    requireContext(),
                                    getString(R.string.work_schedule_warning),
                                    getString(
                                        R.string.work_schedule_message,
                                        status.formatMessage(requireContext())
                                    ),
                                    false,
                                    false,
                                    negativeText = getString(R.string.action_close)
                                )
                            }
                        }
                    }
                }
            }
            viewModel?.incOfferPreOrderCounter(item.id, item.weightUnit)
            if (item.count == 0) {
                // Logged only when the clicked item's count reads 0, so a click on an item whose
                // count is already 2 updates the counter but logs nothing.
                analytics.logAddToCart(item.id, item.name ?: "")
            }
        }

        adapter.onRankClick = { item: Offer ->
            viewModel?.decOfferPreOrderCounter(item.id, item.weightUnit)
            if (item.count == 1) {
                // The mirror of the add case: removal is logged only when the clicked item's count
                // reads 1.
                analytics.logRemoveFromCart(item.id, item.name ?: "")
            }
        }
        // Consumes clicks on the container so they don't reach the views below
        binding?.container?.setOnClickListener { }
        // Everything in this block is attached once per binding, so a view rebuilt on a reused
        // binding does not stack a second colorizer, observer or paging collector.
        if (!reusingBinding) {
            binding?.loadingBinding?.animationView?.let {
                val context = requireContext()
                val listColor = ContextCompat.getColor(context, R.color.colorWindowBackground)
                val colorPrimary = ContextCompat.getColor(context, R.color.colorSecondaryGrey)
                // Once the animation is loaded, it is tinted with the secondary grey, that grey at
                // 10% and 50% alpha, and the window background color.
                it.addLottieOnCompositionLoadedListener(
                    LottieLayerColorizer(
                        it,
                        colorPrimary,
                        ColorAlpha.withAlpha(colorPrimary, 0.10f),
                        ColorAlpha.withAlpha(colorPrimary, 0.50f),
                        listColor
                    )
                )
            }
            adapter.preventStateRestorationWhenEmpty()
            // The list gets a wrapper adapter that appends a footer showing the paging load state
            // after the offers.
            binding?.recyclerView?.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter())
            val uiStateOnFragmentAdapter = adapter.toPagingUiStateLiveData(lifecycleScope.coroutineContext)
            // Equal consecutive states are dropped, so shopStateFlow only receives changes; the
            // observer is tied to the fragment's lifecycle.
            uiStateOnFragmentAdapter.distinctUntilChanged()
                .observe(this@SearchOffersFragment) { viewModel?.shopStateFlow?.value = it }

            lifecycleScope.launch(CoroutineDispatchers.defaultDispatcher) {
                // collectLatest cancels a still-running submitData as soon as a newer PagingData
                // arrives, and submitData is moved to the main thread because the adapter must be
                // updated there.
                viewModel?.offersPagingFlow?.collectLatest { pagingData ->
                    withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                        adapter.submitData(pagingData)
                    }
                }
            }
        }
    }

    private var searchMenuItem: MenuItem? = null

    private var searchQueryJob: Job? = null

    private var isAutoExpandSearch: Boolean = true

    /**
     * The item R.id.action_offer_search is looked up in the menu passed in; nothing is inflated
     * here. It is expanded at once, so the field is open when the screen appears.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.findItem(R.id.action_offer_search).apply {
            expandActionView()
            val searchView = actionView as SearchView
            searchView.queryHint = getString(R.string.offer_search_hint)
            searchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            // This replaces SearchView's own close-button handler: the view model's query is
            // cleared, and the field follows it through the collector below.
            searchView.findViewById<ImageView>(R.id.search_close_btn)
                .setOnClickListener {
                    viewModel?.searchQuery?.value = ""
                }
            searchView.findViewById<View>(R.id.search_plate)
                .setBackgroundColor(
                    ContextCompat
                        .getColor(requireContext(), R.color.colorTransparent)
                )
            searchMenuItem = this
            searchView.inputType = InputType.TYPE_CLASS_TEXT
            // A new menu means a new SearchView, so the old collector is cancelled and only one
            // keeps writing into the current field.
            searchQueryJob?.cancel()
            searchQueryJob = lifecycleScope.launch {
                viewModel?.searchQuery?.collectLatest {
                    // Passing false only sets the text without submitting it.
                    searchView.setQuery(it, false)
                }
            }
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String) = false.apply {
                    // Blank text is ignored, so deleting "ab" down to "" leaves the query at "a".
                    // Only the close button and a submit can store empty text. Returning false
                    // lets SearchView carry on with its own handling.
                    if (newText.isNotBlank()) {
                        viewModel?.searchQuery?.value = newText
                    }
                }

                override fun onQueryTextSubmit(query: String) = false.apply {
                    // Unlike onQueryTextChange, a submit stores the text even when it is blank.
                    viewModel?.searchQuery?.value = query
                    hideKeyboard(searchView)
                }
            })

            setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                // Collapsing the search item leaves the screen instead of showing a collapsed
                // toolbar. Returning true allows the collapse.
                override fun onMenuItemActionCollapse(item: MenuItem?) = true.also {
                    findNavController().navigateUp()
                }

                override fun onMenuItemActionExpand(item: MenuItem?) = true
            })
        }
    }

    override fun getToolbarContent(): ToolbarContent? {
        return toolbarContent {
            // Supplies the toolbar menu in which onCreateOptionsMenu expects to find the search
            // item.
            menu { R.menu.menu_search_offers }
        }
    }

    override fun isToolbarVisible(): Boolean {
        return true
    }
}
