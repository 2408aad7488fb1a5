package ua.com.wl.presentation.screens.home

import analytics.EcommerceTracker
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import app.ui.base2.ScreenViewModel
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
import mappers.mapToReservationItem
import toolbar.BottomNavigationHelper
import toolbar.LiveDataProvider
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.paging.toMergedPagingUiState
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.offers.OffersAdapter
import ua.com.wl.presentation.screens.promotions.PromotionsAdapter
import ua.com.wl.presentation.screens.social_project.adapter.SocialProjectsAdapter
import ua.com.wl.presentation.views.adapters.ReservationTimeAdapter
import ua.com.wl.utils.CoroutineDispatchers

@ScreenAnnotation
class HomeFragment : BaseBindingFragment(), ToolbarHost, LiveDataProvider {

    private var toolbarHost: BottomNavigationHelper? = null
    override val layoutId: Int
        get() = R.layout.fragment_home

    override val viewModelVariableId: Int
        get() = 8
    override fun getToolbarContent(): ToolbarContent? {
        return toolbarContent { }
    }
    private var dialogs: MaterialDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: ViewDataBinding
    ): ScreenViewModel {
        val b = binding as FragmentHomeBinding
        return ViewModelProvider(this, viewModelFactory).get(HomeFragmentVM::class.java)
    }

    @Inject
    lateinit var noveltiesAdapter: OffersAdapter

    @Inject
    lateinit var store: WarnScheduleDataStore

    @Inject
    lateinit var ecommerceTracker: EcommerceTracker

    @Inject
    lateinit var reservationTimeAdapter: ReservationTimeAdapter

    private var job: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewModel as HomeFragmentVM?)?.isLoading?.value =
            (activity as MainActivity).isSelectedAccountLoading

        reusingBinding?.contentLayout?.clicks(t_2.B(1), scope = t_2.D(this)) {
            e0_2.d(this@HomeFragment, R.id.homeFragment)
                ?.navigate(R.id.action_global_select_shop, Bundle())
        }
        reusingBinding?.promoCard?.clicks(t_2.B(1), scope = t_2.D(this)) {
            e0_2.d(this@HomeFragment, R.id.homeFragment)
                ?.navigate(HomeFragmentDirections.qrScannerAction())
        }
        reusingBinding?.summaryCard?.clicks(t_2.B(1), scope = t_2.D(this)) {
            e0_2.d(this@HomeFragment, R.id.homeFragment)
                ?.navigate(HomeFragmentDirections.accountAction())
        }
        reusingBinding?.sectionTitleText?.clicks(t_2.B(1), scope = t_2.D(this)) {
            e0_2.d(this@HomeFragment, R.id.homeFragment)
                ?.navigate(HomeFragmentDirections.offersDestination2())
        }
        reusingBinding?.secondTitleText?.clicks(t_2.B(1), scope = t_2.D(this)) {
            e0_2.d(this@HomeFragment, R.id.homeFragment)
                ?.navigate(HomeFragmentDirections.offersDestination1())
        }
        reusingBinding?.thirdSubtitleText?.clicks(t_2.B(1), scope = t_2.D(this)) {
            e0_2.d(this@HomeFragment, R.id.homeFragment)
                ?.navigate(HomeFragmentDirections.promotionListAction())
        }
        reusingBinding?.bottomText?.clicks(t_2.B(1), scope = t_2.D(this)) {
            e0_2.d(this@HomeFragment, R.id.homeFragment)
                ?.navigate(HomeFragmentDirections.donationsDestination())
        }
        reusingBinding?.actionButton?.clicks(t_2.B(1), scope = t_2.D(this)) {
            e0_2.d(this@HomeFragment, R.id.homeFragment)
                ?.navigate(HomeFragmentDirections.historyDestination())
        }

        reusingBinding?.refreshLayout?.setOnRefreshListener {
            refreshBookingState()
        }

        noveltiesAdapter.onOfferClick = {
            t_2.D(this).launch {
                val navController = e0_2.d(this@HomeFragment, R.id.homeFragment)
                if (navController != null) {
                    val bundle = Bundle().apply {
                        putInt("offer_id", it.id)
                        putInt(
                            "shop_id",
                            (viewModel as HomeFragmentVM?)?.fetchShop()?.shopId ?: 0
                        )
                        putBoolean("is_cart_enabled", true)
                        putBoolean("is_pre_order_allowed", true)
                    }
                    navController.navigate(R.id.offer, bundle)
                }
            }
        }
        noveltiesAdapter.onShopClick = {
            findNavController().navigate(HomeFragmentDirections.branchesAction())
        }
        noveltiesAdapter.onRankClick = {
            findNavController().navigate(HomeFragmentDirections.calculationMechanicsAction())
        }
        provideLiveData()?.observe(viewLifecycleOwner) { refreshBookingState() }
        reservationTimeAdapter.onItemClick = {
            (viewModel as HomeFragmentVM?)?.onReservationTimeSelected(it)
        }
        // Views are set up only once per binding
        if (isBindingReused) {
            // Everything above this return runs on every view creation, so click handlers and
            // adapter callbacks always point at the current fragment and view model. Everything
            // below runs only once per binding, which keeps observers and collectors from being
            // registered twice on a reused binding.
            return
        }
        val rootView: View? = activity?.window?.decorView
        val windowBackground = rootView?.background
        val container = reusingBinding?.root as ViewGroup
        var algorithm: BlurAlgorithm = RenderScriptBlur(requireContext())
        // RenderEffectBlur is used on Android 12 (API 31) and later. Older versions keep
        // RenderScriptBlur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            algorithm = RenderEffectBlur()
        }
        reusingBinding?.blurOverlay?.apply {
            // The window background is drawn under the blurred frame, so transparent areas of the
            // content do not blur to black. A radius of 3 keeps the blur light.
            setupWith(container, algorithm)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(3f)
        }
        noveltiesAdapter.labelsBoundCallback = {}
        reusingBinding?.firstRecyclerView?.adapter = newsAdapter
        reusingBinding?.thirdRecyclerView?.adapter = promotionsAdapter
        reusingBinding?.secondRecyclerView?.adapter = noveltiesAdapter
        reusingBinding?.bottomRecyclerView?.adapter = socialProjectsAdapter
        lifecycleScope.launch {
            noveltiesAdapter.loadStateFlow.collectLatest {
                // The novelties list stays hidden while it has no items, for example before the
                // first page or after an empty result.
                reusingBinding?.secondRecyclerView?.isVisible = noveltiesAdapter.itemCount > 0
            }
        }
        // The spinner stops on any load state change from any of the four adapters, not only when
        // all of them have finished.
        newsAdapter.toMergedPagingUiState(
            promotionsAdapter,
            noveltiesAdapter,
            socialProjectsAdapter,
            t_2.A(this)
        ).observe(this) {
            reusingBinding?.refreshLayout?.isRefreshing = false
        }
        // Each section is shown only while its adapter holds at least one item, so an empty feed
        // leaves no blank gap.
        newsAdapter.toPagingUiStateLiveData(t_2.A(this)).observe(this) {
            reusingBinding?.firstRecyclerView?.isVisible = newsAdapter.itemCount > 0
        }
        noveltiesAdapter.toPagingUiStateLiveData(t_2.A(this)).observe(this) {
            reusingBinding?.secondRecyclerView?.isVisible = noveltiesAdapter.itemCount > 0
        }
        promotionsAdapter.toPagingUiStateLiveData(t_2.A(this)).observe(this) {
            reusingBinding?.thirdRecyclerView?.isVisible = promotionsAdapter.itemCount > 0
        }
        socialProjectsAdapter.toPagingUiStateLiveData(t_2.A(this)).observe(this) {
            reusingBinding?.bottomRecyclerView?.isVisible = socialProjectsAdapter.itemCount > 0
        }
        (viewModel as HomeFragmentVM?)?.isLoading?.observe(viewLifecycleOwner) {
            onLoginStateChanged(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the host does not implement BottomNavigationHelper, toolbarHost stays null.
        toolbarHost = context as? BottomNavigationHelper
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    /**
     * These adapters are created with the fragment, not with its view, so they outlive view
     * recreation. That is why their setup sits outside the once-per-binding block.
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

    val promotionsAdapter = PromotionsAdapter().apply {
        onItemClick = { promo ->
            t_2.Q(this@HomeFragment) {
                (viewModel as HomeFragmentVM?)?.onPromotionClick(promo)
            }
        }
    }

    companion object {

        const val RESERVATION_TIME_TYPE = 0

        /**
         * Only an explicit true counts as authorized. Both false and null start the four paging
         * collectors and the consumer info observer.
         */
        private fun HomeFragment.onLoginStateChanged(isAuthorized: Boolean?) {
            when (isAuthorized) {
                true -> {
                    (viewModel as HomeFragmentVM?)?.let { viewModel ->
                        viewModel.getShopWhenLoginWithoutRegistration()
                    }
                }
                else -> {
                    // collectLatest cancels an unfinished submitData as soon as newer PagingData
                    // arrives, so only the latest page source feeds the adapter.
                    lifecycleScope.launch(
                        CoroutineDispatchers.defaultDispatcher
                    ) {
                        (viewModel as HomeFragmentVM?)?.news?.collectLatest {
                            newsAdapter.submitData(it)
                        }
                    }
                    lifecycleScope.launch(
                        CoroutineDispatchers.defaultDispatcher
                    ) {
                        (viewModel as HomeFragmentVM?)?.novelties?.collectLatest {
                            noveltiesAdapter.submitData(it)
                        }
                    }
                    lifecycleScope.launch(
                        CoroutineDispatchers.defaultDispatcher
                    ) {
                        (viewModel as HomeFragmentVM?)?.promotions?.collectLatest {
                            promotionsAdapter.submitData(it)
                        }
                    }
                    lifecycleScope.launch(
                        CoroutineDispatchers.defaultDispatcher
                    ) {
                        (viewModel as HomeFragmentVM?)?.socialProjects?.collectLatest {
                            socialProjectsAdapter.submitData(it)
                        }
                    }
                    (viewModel as HomeFragmentVM?)?.consumerInfo?.observe(viewLifecycleOwner) {
                        // A consumer info change rebinds every binding expression instead of
                        // updating single views.
                        reusingBinding?.invalidateAll()
                    }
                }
            }
        }

        /**
         * This runs on pull-to-refresh and on every emission of provideLiveData(). The reservation
         * list is rebuilt only when a current shop is known.
         */
        private fun HomeFragment.refreshBookingState() {
            (viewModel as HomeFragmentVM?)?.let { viewModel ->
                viewModel.checkIsBookingAllowed()
            }
            (viewModel as HomeFragmentVM?)?.currentShop?.value?.let { shop ->
                reservationTimeAdapter.items.clear()
                reservationTimeAdapter.notifyDataSetChanged()
                // The reservation items depend on the adapter configurator's backStep, so they are
                // mapped from the shop each time rather than cached.
                val backStep = reservationTimeAdapter.configurator.backStep()
                reservationTimeAdapter.addItems(shop.mapToReservationItem(backStep, true))
                reservationTimeAdapter.notifyDataSetChanged()
            }
            // Each refresh produces a new paging load state. The merged observer then turns off
            // the refresh spinner.
            t_2.D(this).launch {
                newsAdapter.refresh()
            }
            t_2.D(this).launch {
                promotionsAdapter.refresh()
            }
            t_2.D(this).launch {
                socialProjectsAdapter.refresh()
            }
        }
    }
}
