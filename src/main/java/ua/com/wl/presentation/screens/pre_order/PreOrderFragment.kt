/*
 * Shows one pre-order's receipt items and lets the user pay for it. The view model is built from
 * the navigation argument preOrderId, and its preOrder LiveData feeds the receipt list and
 * supplies the shop id and payment link. Pull-to-refresh and a successful payment result both post
 * UiEvent.ClickEvent to the view model. Tapping an item opens the offer screen with cart and
 * pre-ordering turned off.
 */
package ua.com.wl.presentation.screens.pre_order

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.play.core.appupdate.t_2
import app.databinding.PreOrderFragmentBinding
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import app.ui.base2.BaseBindingFragment
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.presentation.screens.web_view.WayForPayWebView
import annotations.ScreenAnnotation
import factories.ViewModelFactories
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ui.UiEvent

@ScreenAnnotation
class PreOrderFragment : BaseBindingFragment<PreOrderFragmentBinding, PreOrderFragmentVM>(),
    ToolbarHost {

    lateinit var viewModelFactories: ViewModelFactories

    private val navArgs by navArgs<PreOrderFragmentArgs>()

    private val receiptAdapter = PreOrderReceiptAdapter()
        .apply {
            // Receives the tapped product id. If the pre-order or its shop has not loaded yet,
            // shopId falls back to DEFAULT_VALUE, which is 0.
            itemClickListener = { offerId ->
                val navController = e0_2.d(this@PreOrderFragment, R.id.preOrderFragment)

                val shopId = viewModel?.preOrder?.value?.shop?.id
                    ?: DEFAULT_VALUE

                val bundle = Bundle().apply {
                    putInt("offer_id", offerId)
                    putInt("shop_id", shopId)
                    putBoolean("is_cart_enabled", false)
                    putBoolean("is_pre_order_allowed", false)
                }
                navController?.navigate(R.id.offer, bundle)
            }
        }

    override fun getLayoutId(): Int = R.layout.fragment_pre_order
    override fun getViewModelVariableId(): Int = 8
    override fun createViewModel(bundle: Bundle?, binding: PreOrderFragmentBinding): PreOrderFragmentVM? {
        val bundle = Bundle().apply {
            putInt("pre_order_id", navArgs.preOrderId)
        }
        // The factory gets the pre-order id in a bundle, which ties the view model to that
        // pre-order.
        return ViewModelProvider(this, viewModelFactories.create(bundle)).get(PreOrderFragmentVM::class.java)
    }

    /**
     * This is a field initializer, so the launcher is registered while the fragment is being
     * constructed, before it reaches STARTED, as activity result registration requires.
     */
    private val wayForPayLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                // Only RESULT_OK posts the reload event; a cancelled or any other result is
                // ignored.
                AppCompatActivity.RESULT_OK -> viewModel?.uiEvent?.value = UiEvent.ClickEvent
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.refreshLayout?.setOnRefreshListener {
            viewModel?.uiEvent?.value = UiEvent.ClickEvent
        }
        binding?.actionButton?.clicks(t_2.B(1), scope = t_2.D(this)) {
            viewModel?.preOrder?.value?.run {
                WayForPayWebView.launch(
                    wayForPayLauncher,
                    this@PreOrderFragment,
                    id,
                    t_2.l0(paymentLink),
                )
            }
        }

        // This block is skipped when reusingBinding is true; otherwise it attaches the adapter and
        // starts observing preOrder.
        if (!reusingBinding) {
            binding?.list?.adapter = receiptAdapter
            // A null pre-order or a null item list is submitted as an empty list.
            viewModel?.preOrder?.observe(this) { receiptAdapter.submitData2(it?.items.orEmpty(), false) }
        }
    }

    override fun getToolbarContent(): ToolbarContent {
        return toolbarContent {
            navigationIcon { R.drawable.ic_nav_back }

            title { e0_2.j(this@PreOrderFragment)?.let { e0_2.n(it) } }

            navigationClick { View.OnClickListener { findNavController().navigateUp() } }
        }
    }

    private companion object {

        const val DEFAULT_VALUE = 0
    }
}
