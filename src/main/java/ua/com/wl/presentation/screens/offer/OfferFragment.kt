/*
 * Shows one offer and lets the user pre-order it. The view model is built from the navigation
 * arguments, and the fragment then observes its offer to fill in the image, the HTML description,
 * a tip about permissions and a list of promotions, while the loading state drives
 * pull-to-refresh. Clicks on the subtitle, the title and the content area call into the view
 * model. A pre-order click is sent through screenEvent, and its observer opens the cart.
 * screenEvent is reset in onStart, before the view's observer becomes active, so an earlier
 * PreOrderClicked is not replayed.
 */
package ua.com.wl.presentation.screens.offer

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.a_2
import com.facebook.internal.e_2
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.assetpacks.d1_2
import app.databinding.OfferFragmentBinding
import ui.UiEvent
import factories.ViewModelFactories
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.OfferPromo as Promotion
import schedule.WorkScheduleStatus
import toolbar.CartHost
import toolbar.ToolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import ua.com.wl.presentation.views.adapters.HtmlContentAdapter
import ua.com.wl.utils.ScaleType
import ua.com.wl.utils.CoroutineDispatchers.defaultDispatcher
import ua.com.wl.utils.ImageUtilsKt.loadImage
import ua.com.wl.utils.showDialog

@ScreenAnnotation
class OfferFragment : BaseBindingFragment<OfferFragmentBinding, OfferFragmentVM>(), ToolbarHost, CartHost {

    /**
     * Must be set before createViewModel runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactories: ViewModelFactories
    /**
     * Must be set before checkShopWorkSchedule runs; it decides per shop whether a closed-shop
     * warning is still due.
     */
    lateinit var warnScheduleDataStore: WarnScheduleDataStore

    override fun getLayoutId() = R.layout.fragment_offer

    // Data binding variable id of the view model
    override fun getViewModelVariableId() = 8

    private val args by navArgs<OfferFragmentArgs>()

    /**
     * The incoming bundle is ignored; the four navigation arguments are repacked under string keys
     * for the factory. ViewModelProvider hands back an existing OfferFragmentVM for this fragment
     * if one exists, so the factory only matters the first time.
     */
    override fun createViewModel(bundle: Bundle?, binding: OfferFragmentBinding): OfferFragmentVM {
        val factory = viewModelFactories.create(
            Bundle().apply {
                putInt("offer_id", args.offerId)
                putInt("shop_id", args.shopId)
                putBoolean("is_cart_enabled", args.isCartEnabled)
                putBoolean("is_pre_order_allowed", args.isPreOrderAllowed)
            }
        )
        return ViewModelProvider(this@OfferFragment, factory).get(OfferFragmentVM::class.java)
    }

    /**
     * A back button is shown only when the cart is enabled for this offer.
     */
    override fun showBack() = args.isCartEnabled

    /**
     * requireContext in the link handler throws if a link is clicked while the fragment is
     * detached.
     */
    private val htmlAdapter = HtmlContentAdapter().apply {
        listener = object : HtmlContentAdapter.OnLinkClickListener {
            override fun onLinkClick(link: String) {
                e_2.g(requireContext(), link)
            }
        }
    }

    private val promotionsAdapter = OfferPromosAdapter().apply {
        onPromoClick = { promo ->
            e0_2.d(this@OfferFragment, R.id.offerFragment)?.navigate(
                R.id.promotion,
                Bundle().apply {
                    // promo.id must be non-null here; a promotion without an id throws when
                    // clicked.
                    putInt("promotion_id", promo.id!!)
                    putInt("shop_id", args.shopId)
                    putBoolean("is_cart_enabled", args.isCartEnabled)
                    putBoolean("is_pre_order_allowed", args.isPreOrderAllowed)
                },
            )
        }
    }

    /**
     * Each new message passes the previous toast into e_2.Q and stores the result; onDetach
     * cancels whatever is left.
     */
    var toast: Toast? = null

    /**
     * Holds the last schedule warning so dismissDialog can close it before another one is shown.
     */
    var dialog: MaterialDialog? = null

    fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The extra defaults to false when it is missing; when there is no activity, null is
        // assigned.
        viewModel?.isLoginWithoutRegistration?.value = activity?.intent?.getBooleanExtra("LOGIN_WITHOUT_REGISTRATION", false)

        binding?.refreshLayout?.setOnRefreshListener { viewModel?.refresh() }

        // checkShopWorkSchedule runs on every click, but the counter only changes when
        // shopIdOrNull returns an id.
        binding?.subtitleText?.clicks(scope = t_2.D(this)) {
            checkShopWorkSchedule()
            viewModel?.let { viewModel ->
                viewModel.shopIdOrNull()?.let { shopId -> viewModel.incOfferPreOrderCounter(shopId) }
            }
        }
        binding?.titleText?.clicks(scope = t_2.D(this)) {
            viewModel?.let { viewModel ->
                viewModel.shopIdOrNull()?.let { shopId -> viewModel.decOfferPreOrderCounter(shopId) }
            }
        }
        // Only an explicit true counts as online; a null network state shows the error toast.
        binding?.contentLayout?.clicks(t_2.B(1), scope = t_2.D(this)) {
            if (viewModel?.isNetworkAvailable?.value == true) {
                viewModel?.screenEvent?.value = OfferEvent.PreOrderClicked
            } else {
                val message = getString(R.string.alert_network_connection_error)
                toast = e_2.Q(toast, requireContext(), message)
            }
        }

        // The pre-order click opens the cart, where the pre-order is made.
        viewModel?.screenEvent?.observe(viewLifecycleOwner) { event ->
            if (event == OfferEvent.PreOrderClicked) {
                e0_2.d(this, R.id.offerFragment)?.navigate(R.id.action_global_cart)
            }
        }

        // observeViewModel registers with the fragment's own lifecycle, not the view's, so a
        // reused binding already has its adapters and observers; repeating this would register
        // every observer twice.
        if (!reusingBinding) {
            binding?.itemsList?.adapter = htmlAdapter
            binding?.secondList?.adapter = promotionsAdapter
            observeViewModel()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel?.screenEvent?.value = UiEvent.UiEventDefault
    }

    private fun observeViewModel() {
        // Each emission reloads the image and the description; a null offer leaves the screen as
        // it is.
        viewModel?.offer?.observe(this) { offer ->
            if (offer == null) return@observe
            binding?.logoImage?.let { imageView ->
                loadImage(
                    imageView,
                    offer.imageUrl,
                    null,
                    null, R.drawable.pic_no_image,
                    ScaleType.CENTER_CROP, null,
                    { resource, _ -> imageView.setImageDrawable(resource) },
                )
            }
            // If e_2.B returns null, the adapter keeps its previous elements.
            e_2.B(offer.description)?.let { elements -> htmlAdapter.setElements(elements) }

            // Shows a tip when pre-order or eating in is not allowed for the offer
            val permissions = offer.permissions ?: return@observe
            // The branches are checked in order. For example, preOrderAllowed null with
            // deliveryAllowed false falls to the takeaway tip, while deliveryAllowed null clears
            // the tip and its icon.
            if (permissions.preOrderAllowed == false) {
                binding?.validityText?.text = getString(R.string.offer_tip_permissions_pre_order_disabled)
                val tipView = binding?.validityText ?: return@observe
                t_2.c0(tipView, d1_2.x(requireContext(), R.drawable.ic_warning_dark))
            } else if (permissions.deliveryAllowed != false) {
                binding?.validityText?.text = null
                val tipView = binding?.validityText ?: return@observe
                t_2.c0(tipView, null)
            } else {
                binding?.validityText?.text = getString(R.string.offer_tip_permissions_only_takeaway_allowed)
                val tipView = binding?.validityText ?: return@observe
                t_2.c0(tipView, d1_2.x(requireContext(), R.drawable.ic_takeaway))
            }
        }
        // A null loading value stops the refresh indicator.
        viewModel?.isLoading?.observe(this) { isLoading ->
            binding?.refreshLayout?.isRefreshing = isLoading == true
        }
        // A second observer on the same offer collects up to two promotions, discount first and
        // then cash back. If neither is present, nothing is submitted and the adapter keeps its
        // earlier data.
        viewModel?.offer?.observe(this) { offer ->
            if (offer == null || offer.promotions == null) return@observe
            val promos = ArrayList<Promotion>()
            if (offer.promotions?.discount != null) {
                promos.add(offer.promotions!!.discount!!)
            }
            if (offer.promotions?.cashBack != null) {
                promos.add(offer.promotions!!.cashBack!!)
            }
            if (promos.isNotEmpty()) {
                // submitData suspends, so it runs in a coroutine; every emission that has
                // promotions starts a new launch.
                lifecycleScope.launch {
                    promotionsAdapter.submitData(PagingData.from(promos))
                }
            }
        }
    }

    // Warns once per shop when the shop is closed according to its work schedule
    private fun checkShopWorkSchedule() {
        t_2.D(this).launch {
            // Nothing happens if the shop cannot be fetched.
            val shop = viewModel?.fetchShop() ?: return@launch
            val status = a_2.b0(shop)
            // Only a Closed status continues, and the smart cast makes formatMessage available
            // below.
            if (status !is WorkScheduleStatus.Closed) return@launch
            if (!warnScheduleDataStore.shouldWarn(shop.shopId)) return@launch
            withContext(defaultDispatcher) {
                // The warning time is saved before the dialog is shown, so a repeat click for the
                // same shop is held back by shouldWarn.
                warnScheduleDataStore.updateShopPreOrderScheduleLastWarn(shop.shopId)
            }
            // Closes any earlier warning so only one dialog stays open.
            dismissDialog()
            val context = requireContext()
            val title = getString(R.string.work_schedule_warning)
            dialog = showDialog(
                context,
                title,
                getString(R.string.work_schedule_message, status.formatMessage(requireContext())),
                false,
                false,
                negativeText = getString(R.string.action_close),
            )
        }
    }

    override fun onDetach() {
        toast?.cancel()
        super.onDetach()
    }

    /**
     * The back icon calls navigateUp on this fragment's NavController. The title is whatever the
     * e0_2 chain returns, or null.
     */
    override fun getToolbarContent(): ToolbarContent = e0_2.A { builder ->
        builder.navigationIcon { R.drawable.ic_nav_back }
        builder.title { e0_2.j(this@OfferFragment)?.let { e0_2.n(it) } }
        builder.navigationClick {
            View.OnClickListener { NavHostFragment.findNavController(this@OfferFragment).navigateUp() }
        }
    }
}
