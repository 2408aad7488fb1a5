/*
 * Drives the home screen. It connects four paged lists (news, novelties, promotions and social
 * projects) and a reservation-time list to the view model, sends clicks to navigation targets, and
 * keeps section visibility and the refresh indicator in step with the paging states. onAttach
 * stores the host for toolbarHost. onViewCreated sets click handlers and the shop observer on
 * every call, but builds the blur overlay, adapters and paging observers only for a fresh binding.
 * The guest flag is set from the launching intent and triggers onFlagChanged, which starts the
 * collectors that feed the adapters. refreshBookingState runs on pull-to-refresh and on a shop
 * change; it re-checks booking, rebuilds the reservation items and refreshes every paged list.
 */
package ua.com.wl.presentation.screens.home

import analytics.EcommerceTracker
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.play.core.appupdate.t_2
import app.home.binding.FragmentHomeBinding
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mappers.mapToReservationItem
import promotions.PromotionResponse
import state.PagingUiState
import toolbar.BottomNavigationHelper
import toolbar.LiveDataProvider
import toolbar.ToolbarConfigurable
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.paging.toMergedPagingUiState
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.dlp.data.store.proto.BusinessData
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.offers.OffersAdapter
import ua.com.wl.presentation.screens.promotions.PromotionsAdapter
import ua.com.wl.presentation.screens.social_project.adapter.SocialProjectsAdapter
import ua.com.wl.presentation.views.adapters.ReservationTimeAdapter
import ua.com.wl.utils.CoroutineDispatchers

/**
 * Of its toolbar contracts, only getToolbarContent and isToolbarVisible are overridden here, and
 * isToolbarVisible returns true in every case.
 */
@ScreenAnnotation
class HomeFragment : BaseBindingFragment<FragmentHomeBinding, HomeFragmentVM>(), ToolbarHost,
    ToolbarConfigurable, LiveDataProvider {

    /**
     * Assigned to noveltiesAdapter.onLabelsBound, so every bound novelty row hides both its labels
     * layout and its ingredients text. GONE also removes their space from the row.
     */
    private val hideLabelsAndIngredients = { labelsLayout: View, ingredientsTextView: View ->
        labelsLayout.visibility = View.GONE
        ingredientsTextView.visibility = View.GONE
    }

    /**
     * Feeds promotions paging data to promotionsAdapter. collectLatest drops an unfinished submit
     * when newer paging data arrives, and submitData is switched onto the main dispatcher.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            launch {
                viewModel?.promotions?.collectLatest { pagingData ->
                    withContext(CoroutineDispatchers.mainDispatcher) {
                        promotionsAdapter.submitData(pagingData)
                    }
                }
            }
        }
    }

    /**
     * Finishing the host activity takes it off the back stack, so leaving the auth screen does not
     * come back here.
     */
    internal fun showLoginWithoutDialog() {
        activity?.finish()
        startActivity(Intent(activity, AuthActivity::class.java))
    }

    /**
     * shop_id falls back to 0 when there is no view model or no fetched shop. When no navigation
     * controller comes back for homeFragment, nothing is opened. The cart and pre-order flags are
     * passed as true in every case.
     */
    private suspend infix fun openPromotion(promo: PromotionResponse) {
        val navController = e0_2.d(this, R.id.homeFragment) ?: return
        val promotionId = promo.id
        val shopId = viewModel?.fetchShop()?.shopId ?: 0
        navController.navigate(
            R.id.promotion, bundleOf(
                "promotion_id" to promotionId,
                "shop_id" to shopId,
                "is_cart_enabled" to true,
                "is_pre_order_allowed" to true
            )
        )
    }

    /**
     * The shop is read once, when this starts. Each later uiStateFlow emission reuses that same
     * shop and recomputes the stub from the new state.
     */
    private fun setStubVisibility() {
        lifecycleScope.launch {
            val shop = viewModel?.fetchShop()

            viewModel?.run {
                uiStateFlow.asLiveData(viewModelScope.coroutineContext).observe(this@HomeFragment) { state ->
                    val isNotAllowed = state is PagingUiState.NotLoading && state.isVisible()
                    // A missing shop, missing permissions or a null flag all count as not allowed,
                    // because the nullable Boolean is compared with true.
                    val allowedToBook = shop?.permissions?.isBookingAllowed == true

                    // The stub is shown only when booking is not allowed for the shop
                    binding?.errorStub?.root?.isVisible = !allowedToBook && isNotAllowed
                }
            }
        }
    }

    /**
     * Set in onAttach. It stays null when the context does not implement BottomNavigationHelper.
     */
    internal var toolbarHost: BottomNavigationHelper? = null
    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getViewModelVariableId(): Int = 8
    override fun getToolbarContent(): ToolbarContent? {
        return toolbarContent(ToolbarContentConfig)
    }
    internal var dialogs: MaterialDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: FragmentHomeBinding?
    ): HomeFragmentVM {
        // The view model is scoped to this fragment, so it survives configuration changes.
        // viewModelFactory must already be injected when this runs.
        return ViewModelProvider(this, viewModelFactory).get(HomeFragmentVM::class.java)
    }

    @Inject
    lateinit var noveltiesAdapter: OffersAdapter

    @Inject
    lateinit var warnScheduleDataStore: WarnScheduleDataStore

    @Inject
    lateinit var analytics: EcommerceTracker

    @Inject
    lateinit var reservationTimeAdapter: ReservationTimeAdapter

    internal var job: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing extra gives false, and a missing activity or intent gives null. onFlagChanged
        // treats both as not a guest.
        viewModel?.isGuest?.value =
            activity?.intent?.getBooleanExtra("LOGIN_WITHOUT_REGISTRATION", false)

        // The content layout opens shop selection with an empty bundle. When no navigation
        // controller is returned, the click does nothing.
        binding?.contentLayout?.clicks(t_2.B(1), scope = t_2.D(this)) {
            e0_2.d(this@HomeFragment, R.id.homeFragment)
                ?.navigate(R.id.action_global_select_shop, Bundle())
        }
        // Each remaining card and title builds a new handler object with this fragment on every
        // click and passes it the click value.
        binding?.promoCard?.clicks(t_2.B(1), scope = t_2.D(this)) {
            ShopClickHandler(this@HomeFragment)(it)
        }
        binding?.summaryCard?.clicks(t_2.B(1), scope = t_2.D(this)) {
            TransactionsClickHandler(this@HomeFragment)(it)
        }
        binding?.sectionTitleText?.clicks(t_2.B(1), scope = t_2.D(this)) {
            NewsFeedClickHandler(this@HomeFragment)(it)
        }
        binding?.secondTitleText?.clicks(t_2.B(1), scope = t_2.D(this)) {
            NoveltyOffersClickHandler(this@HomeFragment)(it)
        }
        binding?.thirdSubtitleText?.clicks(t_2.B(1), scope = t_2.D(this)) {
            PromotionsNavigation(this@HomeFragment)(it)
        }
        binding?.bottomText?.clicks(t_2.B(1), scope = t_2.D(this)) {
            SocialProjectsNavigation(this@HomeFragment)(it)
        }
        binding?.actionButton?.clicks(t_2.B(1), scope = t_2.D(this)) {
            BookNavigation(this@HomeFragment)(it)
        }

        // The spinner is cleared only when mergedPagingUiState next emits, not when
        // refreshBookingState returns.
        binding?.refreshLayout?.setOnRefreshListener {
            refreshBookingState()
        }

        // offer_id comes from the clicked offer, and shop_id falls back to 0 when no shop is
        // fetched. When no navigation controller is returned, the click is ignored.
        noveltiesAdapter.onOfferClick = {
            t_2.D(this).launch {
                val navController = e0_2.d(this@HomeFragment, R.id.homeFragment)
                if (navController != null) {
                    val bundle = Bundle().apply {
                        putInt("offer_id", it.id)
                        putInt(
                            "shop_id",
                            viewModel?.fetchShop()?.shopId ?: 0
                        )
                        putBoolean("is_cart_enabled", true)
                        putBoolean("is_pre_order_allowed", true)
                    }
                    navController.navigate(R.id.offer, bundle)
                }
            }
        }
        // These listeners are reassigned on every onViewCreated call, before the reusingBinding
        // check, so they stay current even when the binding is reused.
        noveltiesAdapter.onShopClick = OfferIncreaseListener(this)
        noveltiesAdapter.onRankClick = OfferDecreaseListener(this)
        // The booking state and the lists are refreshed when another shop becomes current; a
        // stored update of the same shop (as the booking check itself makes) does not count.
        viewModel?.currentShop?.map { it?.shopId }?.distinctUntilChanged()
            ?.observe(viewLifecycleOwner) { refreshBookingState() }
        reservationTimeAdapter.onItemClick = BookingParamsListener(this)
        // Views are set up only once per binding
        if (reusingBinding) {
            return
        }
        val rootView: View? = activity?.window?.decorView
        val windowBackground = rootView?.background
        val container = binding?.root as ViewGroup
        // API 31 (S) and later blur with RenderEffect. Older versions fall back to RenderScript,
        // which needs a Context.
        val algorithm: BlurAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlur()
        } else {
            RenderScriptBlur(requireContext())
        }
        // The overlay blurs the binding root's content behind it. The window background clears
        // each frame, so transparent areas show the window's colour.
        binding?.blurOverlay?.apply {
            setupWith(container, algorithm)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(3f)
        }
        noveltiesAdapter.onLabelsBound = hideLabelsAndIngredients
        binding?.firstRecyclerView?.adapter = newsAdapter
        binding?.thirdRecyclerView?.adapter = promotionsAdapter
        binding?.secondRecyclerView?.adapter = noveltiesAdapter
        binding?.bottomRecyclerView?.adapter = socialProjectsAdapter
        lifecycleScope.launch {
            // On each load-state change, the list is shown only if the adapter holds items: 0
            // items after a refresh hide it, and 1 item shows it.
            noveltiesAdapter.loadStateFlow.collectLatest {
                binding?.secondRecyclerView?.isVisible = noveltiesAdapter.itemCount > 0
            }
        }
        // Built from all four adapters and observed twice. The observer below stops the refresh
        // spinner on every emission.
        val mergedPagingUiState = newsAdapter.toMergedPagingUiState(
            promotionsAdapter,
            noveltiesAdapter,
            socialProjectsAdapter,
            t_2.A(this)
        )
        mergedPagingUiState.observe(this) {
            binding?.refreshLayout?.isRefreshing = false
        }
        // The merged state also drives the layout's progress and error views.
        mergedPagingUiState.observe(this, HomeFragmentObserver(this, 0))
        // Each section container follows its own adapter. It is visible only with at least one
        // item, so an empty feed hides its whole section.
        newsAdapter.toPagingUiStateLiveData(t_2.A(this)).observe(this) {
            binding?.sectionContainer?.isVisible = newsAdapter.itemCount > 0
        }
        noveltiesAdapter.toPagingUiStateLiveData(t_2.A(this)).observe(this) {
            binding?.secondContainer?.isVisible = noveltiesAdapter.itemCount > 0
        }
        promotionsAdapter.toPagingUiStateLiveData(t_2.A(this)).observe(this) {
            binding?.thirdContainer?.isVisible = promotionsAdapter.itemCount > 0
        }
        socialProjectsAdapter.toPagingUiStateLiveData(t_2.A(this)).observe(this) {
            binding?.bottomContainer?.isVisible = socialProjectsAdapter.itemCount > 0
        }
        // onFlagChanged runs for each value of isGuest, including the one set at the top of this
        // method, and every run launches its own collectors.
        viewModel?.isGuest?.observe(this) {
            onFlagChanged(this, it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null instead of throwing when the host does not implement
        // BottomNavigationHelper.
        toolbarHost = context as? BottomNavigationHelper
    }

    override fun isToolbarVisible(): Boolean {
        return true
    }

    /** Warns, at most once a day per shop, that the current shop is closed now. */
    internal fun checkShopWorkSchedule() {
        // Launched in lifecycleScope, so the check is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            ShopWorkScheduleCheck(this@HomeFragment)()
        }
    }

    /**
     * The adapters are created when the fragment is constructed, so they outlive any single view
     * binding. A social project click passes only the item id to the detail screen.
     */
    val socialProjectsAdapter = SocialProjectsAdapter().apply {
        onItemClick = {
            e0_2.d(this@HomeFragment, R.id.homeFragment)?.apply {
                val bundle = Bundle().apply {
                    putInt("social_project_id", it.id)
                }
                navigate(R.id.socialProjectDetailFragment, bundle)
            }
        }
    }

    /**
     * A news item opens the article destination with its id. Without a navigation controller,
     * nothing happens.
     */
    val newsAdapter = HomeNewsFeedAdapter().apply {
        onItemClickListener = {
            e0_2.d(this@HomeFragment, R.id.homeFragment)?.apply {
                val bundle = Bundle().apply {
                    putInt("news_item_id", it.id)
                }
                navigate(R.id.article, bundle)
            }
        }
    }

    /**
     * Promotion clicks hand off to openPromotion, which suspends to read the current shop before
     * it navigates.
     */
    val promotionsAdapter = PromotionsAdapter().apply {
        onItemClick = { promo ->
            t_2.Q(this@HomeFragment) {
                openPromotion(promo)
            }
        }
    }

    companion object {

        const val RESERVATION_TIME_TYPE = 0

        /**
         * The guest flag changed. For a guest (explicit true) the first city is loaded; anyone
         * else gets the consumer info observer, which asks for missing personal info. The four
         * paging collectors start in either case.
         */
        @JvmStatic
        fun onFlagChanged(fragment: HomeFragment, isGuest: Boolean?) = with(fragment) {
            // Any value other than true, null included, takes the non-guest branch.
            when (isGuest) {
                true -> {
                    viewModel?.let { viewModel ->
                        lifecycleScope.launch { viewModel.getShopWhenLoginWithoutRegistration() }
                    }
                }
                else -> {
                    viewModel?.profile?.observe(this, PersonalInfoObserver(this, 1))
                }
            }
            // Each list is collected in its own coroutine on the default dispatcher, so one slow
            // stream does not hold back the others. collectLatest cancels an unfinished submitData
            // when newer PagingData arrives.
            lifecycleScope.launch(
                CoroutineDispatchers.defaultDispatcher
            ) {
                viewModel?.news?.collectLatest {
                    newsAdapter.submitData(it)
                }
            }
            lifecycleScope.launch(
                CoroutineDispatchers.defaultDispatcher
            ) {
                viewModel?.novelties?.collectLatest {
                    noveltiesAdapter.submitData(it)
                }
            }
            lifecycleScope.launch(
                CoroutineDispatchers.defaultDispatcher
            ) {
                viewModel?.promotions?.collectLatest {
                    promotionsAdapter.submitData(it)
                }
            }
            lifecycleScope.launch(
                CoroutineDispatchers.defaultDispatcher
            ) {
                viewModel?.socialProjects?.collectLatest {
                    socialProjectsAdapter.submitData(it)
                }
            }
        }

        /** Pull-to-refresh: [refreshBookingState]. */
        @JvmStatic
        fun reload(fragment: HomeFragment) = fragment.refreshBookingState()

        /** The business info changed: re-checks the current shop's work schedule. */
        @JvmStatic
        fun onBusinessDataChanged(fragment: HomeFragment, businessData: BusinessData) {
            // Inactive business data leaves the schedule unchecked.
            if (businessData.isActive) {
                fragment.checkShopWorkSchedule()
            }
        }

        /**
         * This runs on pull-to-refresh and when another shop becomes current. The reservation
         * list is rebuilt only when a current shop is known.
         */
        private fun HomeFragment.refreshBookingState() {
            // The booking check is launched and not awaited, so the reservation list below is
            // rebuilt before it finishes.
            viewModel?.let { viewModel ->
                lifecycleScope.launch { viewModel.checkIsBookingAllowed() }
            }
            // Without a current shop, the old reservation items stay in place.
            viewModel?.currentShop?.value?.let { shop ->
                reservationTimeAdapter.items.clear()
                reservationTimeAdapter.notifyDataSetChanged()
                // backStep comes from the adapter's configurator. It is passed with true to
                // mapToReservationItem to build the new rows.
                val backStep = reservationTimeAdapter.configurator.backStep()
                reservationTimeAdapter.addItems(shop.mapToReservationItem(backStep, true))
                reservationTimeAdapter.notifyDataSetChanged()
            }
            // Each paged list starts its refresh in its own launch, separately from the others.
            t_2.D(this).launch {
                newsAdapter.refresh()
            }
            t_2.D(this).launch {
                promotionsAdapter.refresh()
            }
            t_2.D(this).launch {
                socialProjectsAdapter.refresh()
            }
            t_2.D(this).launch {
                noveltiesAdapter.refresh()
            }
        }
    }
}
