/*
 * Shows one coupon on a screen whose view model is built from the coupon id in the navigation
 * arguments. Swipe refresh asks the view model to reload, and link clicks in the HTML content go
 * to e_2.g. One button opens the barcode screen with the coupon's barcode, and the other posts
 * CouponEvent.AddToWallet to the view model. When uiState then carries a Message effect, the
 * fragment runs either the error dialog or the link action, and the dialog field holds the one
 * dialog on screen.
 */
package ua.com.wl.presentation.screens.coupon

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import factories.ViewModelFactories
import javax.inject.Inject
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.internal.e_2
import com.google.android.play.core.appupdate.t_2
import app.databinding.CouponFragmentBinding
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import state.Message
import toolbar.ScreenCallbacks
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.presentation.views.adapters.HtmlContentAdapter

@ScreenAnnotation
class CouponFragment :
    BaseBindingFragment<CouponFragmentBinding, CouponFragmentVM>(),
    ToolbarHost,
    ScreenCallbacks {
    private val navArgs by navArgs<CouponFragmentArgs>()

    /**
     * The adapter is built when the fragment is constructed, before any context exists, so
     * requireContext is called only inside the listener when a link is clicked.
     */
    private val couponsAdapter: HtmlContentAdapter =
        HtmlContentAdapter().apply {
            listener = object : HtmlContentAdapter.OnLinkClickListener {
                override fun onLinkClick(link: String) {
                    e_2.g(requireContext(), link)
                }
            }
        }

    /**
     * CouponErrorAction writes this field and dismisses the previous dialog before storing a new
     * one.
     */
    var dialog: MaterialDialog? = null

    override fun getLayoutId() = R.layout.fragment_coupon

    override fun getViewModelVariableId(): Int = 8

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    // The view model gets the coupon id from the screen's arguments.
    override fun createViewModel(bundle: Bundle?, binding: CouponFragmentBinding): CouponFragmentVM =
        ViewModelProvider(this, viewModelFactories.create(bundleOf("coupon_id" to navArgs.couponId))).get(CouponFragmentVM::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.swipeRefreshLayout?.setOnRefreshListener { viewModel?.onSwipeRefresh() }
        // The coupon's barcode, to show at the till.
        binding?.retryButton?.clicks(t_2.B(1), scope = t_2.D(this)) {
            NavHostFragment.findNavController(this).navigate(R.id.barcode, bundleOf("barcode" to viewModel?.coupon?.value?.barcode))
        }
        binding?.backIcon?.clicks(t_2.B(1), scope = t_2.D(this)) { viewModel?.actions?.value = CouponEvent.AddToWallet }
        // Adding to the wallet ends with the link that saves the coupon there, or with its error.
        viewModel?.uiState?.observe(viewLifecycleOwner) { shown ->
            val effect = (shown as? state.UiState.WithEffect<*>)?.effect as? Message ?: return@observe
            val processed = UiState.GPayWallerProcessed(effect.message, effect.error)
            // For example, a Message whose error is null runs the link action with its message as
            // the url, while any non-null error shows the dialog instead.
            if (effect.error != null) CouponErrorAction(this, processed)() else CouponCopyLinkAction(this, processed)()
        }
        // A reused binding keeps the adapter it was given earlier; only a newly created binding
        // gets couponsAdapter.
        if (!reusingBinding) {
            binding?.recyclerView?.adapter = couponsAdapter
        }
    }

    override fun getToolbarContent(): ToolbarContent = toolbarContent {
        navigationIcon { R.drawable.ic_nav_back }
        // If e0_2.j returns null, the title is null.
        title { e0_2.j(this@CouponFragment)?.let { e0_2.n(it) } }
        navigationClick { View.OnClickListener { NavHostFragment.findNavController(this@CouponFragment).navigateUp() } }
    }

    companion object {
        const val EMPTY_FLAG = 0
    }
}
