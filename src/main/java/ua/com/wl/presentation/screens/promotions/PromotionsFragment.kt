/*
 * Shows a paged list of promotions with swipe-to-refresh, a filter button and a toolbar with a
 * back arrow. Tapping an item opens the promotion screen with its id and the current shop id. The
 * filter button passes the view model's current filter to the filter screen. A result that comes
 * back under "promotion_filter" is handed to the view model. The list adapter, the paging-state
 * mirror and the flow collection are set up only when the binding is not reused, so the
 * fragment-scoped observers and the coroutine are not added a second time when the view is
 * recreated.
 */
package ua.com.wl.presentation.screens.promotions

import loadstate.LoadStateFooterAdapter
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import com.google.android.play.core.appupdate.t_2
import app.home.binding.FragmentPromotionsBinding
import io.uployal.chilltime.R
import java.io.Serializable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter
import ua.com.wl.utils.CoroutineDispatchers

@ScreenAnnotation
class PromotionsFragment : BaseBindingFragment<FragmentPromotionsBinding, PromotionsFragmentVM>(), ToolbarHost {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val promotionsAdapter = PromotionsAdapter().apply {
        // Builds the promotion screen's arguments. The shop id falls back to 0 when the view model
        // or its shop is null. The cart and pre-order flags are always passed as true.
        onItemClick = { item ->
            t_2.Q(this@PromotionsFragment) {
                kotlinx.coroutines.e0_2.d(this@PromotionsFragment, R.id.promotionsFragment)?.run {
                    navigate(
                        R.id.promotion,
                        Bundle().apply {
                            putInt("promotion_id", item.id)
                            putInt("shop_id", viewModel?.fetchShop()?.shopId ?: 0)
                            putBoolean("is_cart_enabled", true)
                            putBoolean("is_pre_order_allowed", true)
                        }
                    )
                }
            }
        }
    }

    @JvmField
    var isInitialized: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* --- swipe refresh --- */

        binding?.swipeRefresh?.setOnRefreshListener {
            refreshPromotions()
        }

        /* --- filter button --- */

        binding?.filterButton?.clicks(t_2.B(1), scope = t_2.D(this)) {
            // If the filter LiveData has no value yet, the click does nothing and no navigation
            // happens.
            viewModel?.filter?.value?.let { filter ->
                kotlinx.coroutines.e0_2.d(this@PromotionsFragment, R.id.promotionsFragment)?.navigate(
                    R.id.filter,
                    Bundle().apply {
                        // This checks the PromotionsFilter class, not the instance, so every click
                        // takes the same branch. A class that is neither Parcelable nor
                        // Serializable makes every click throw UnsupportedOperationException.
                        if (Parcelable::class.java.isAssignableFrom(PromotionsFilter::class.java)) {
                            putParcelable("filter", filter)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(PromotionsFilter::class.java)) {
                                throw UnsupportedOperationException(
                                    PromotionsFilter::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            putSerializable("filter", filter as Serializable)
                        }
                    }
                )
            }
        }

        // Observed with viewLifecycleOwner, so the observer is removed with the view and
        // registered again in each onViewCreated call, including when the binding is reused.
        kotlinx.coroutines.e0_2.l(this, "promotion_filter")
            ?.observe(viewLifecycleOwner) { onPromotionFilterResult(it as PromotionsFilter) }

        if (!reusingBinding) {

            /* --- promotions recycler view --- */

            binding?.promotionsRecyclerView?.adapter =
                promotionsAdapter.withLoadStateFooter(LoadStateFooterAdapter())

            // Observed with the fragment itself rather than the view lifecycle. It is registered
            // only once here, and it keeps copying the adapter's paging state into uiState even
            // when the view is recreated.
            promotionsAdapter.toPagingUiStateLiveData(t_2.A(this)).observe(this) { viewModel?.uiState?.value = it }

            /* --- list --- */

            lifecycleScope.launch(CoroutineDispatchers.defaultDispatcher) {
                // collectLatest drops work on an older PagingData when a newer one arrives, for
                // example after a filter change. submitData is called on the main dispatcher
                // because the adapter must be updated on the main thread.
                viewModel?.promotions?.collectLatest {
                    withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                        promotionsAdapter.submitData(it)
                    }
                }
            }
        }
    }

    /* --- general --- */

    private fun refreshPromotions() {
        t_2.D(this).launch {
            promotionsAdapter.reload()
        }
    }

    /* --- filter --- */

    private fun onPromotionFilterResult(filter: PromotionsFilter) {
        kotlinx.coroutines.e0_2.s(this, "promotion_filter")
        viewModel?.applyFilter(filter)
    }

    /*--- ToolbarConfig ---*/

    override fun getToolbarContent(): ToolbarContent = toolbarContent {
        navigationIcon { R.drawable.ic_nav_back }
        title {
            kotlinx.coroutines.e0_2.j(this@PromotionsFragment)?.let { kotlinx.coroutines.e0_2.n(it) }
        }
        navigationClick {
            View.OnClickListener {
                // Pops this screen off the navigation back stack. It does not open a fixed
                // destination.
                NavHostFragment.findNavController(this@PromotionsFragment).navigateUp()
            }
        }
    }

    /* --- overrides --- */

    override fun createViewModel(savedInstanceState: Bundle?, binding: FragmentPromotionsBinding): PromotionsFragmentVM =
        ViewModelProvider(this, viewModelFactory).get(PromotionsFragmentVM::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_promotions

    override fun getViewModelVariableId(): Int = 8

}
