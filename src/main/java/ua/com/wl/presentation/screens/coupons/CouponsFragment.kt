/*
 * Shows a paged list of coupons and opens a coupon's detail screen when one is tapped. The view
 * model comes from the activity scope and supplies a PagingData flow that onViewCreated collects
 * on the default dispatcher and hands to the adapter on the main thread. Adapter wiring,
 * load-state observation and collection run only for a fresh binding. The companion's helpers
 * reload the adapter from outside the instance.
 */
package ua.com.wl.presentation.screens.coupons

import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import com.google.android.play.core.appupdate.t_2
import app.databinding.CouponsFragmentBinding
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import javax.inject.Inject
import app.core.ClickDispatcher
import loadstate.LoadStateFooterAdapter
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.presentation.screens.auth.splash.ScreenObserver
import ua.com.wl.utils.CoroutineDispatchers

@ScreenAnnotation
class CouponsFragment : BaseBindingFragment<CouponsFragmentBinding, CouponsFragmentVM>(), ToolbarHost {

    companion object {
        const val INITIAL_STATE = 0

        /** Pull-to-refresh: [attachListeners]. */
        @JvmStatic
        fun reload(fragment: CouponsFragment) = attachListeners(fragment)

        /**
         * Each call launches its own coroutine, so repeated calls can overlap reloads of the same
         * adapter.
         */
        @JvmStatic
        fun attachListeners(fragment: CouponsFragment) {
            with(fragment) {
                t_2.D(this).launch {
                    couponAdapter.reload()
                }
            }
        }
    }

    /**
     * This must be injected before createViewModel runs, or reading the lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getViewModelVariableId(): Int
        = 8

    override fun getLayoutId(): Int = R.layout.fragment_coupons

    /**
     * Scoping to requireActivity() lets fragments in the same activity share one view model that
     * outlives this fragment's view. It throws IllegalStateException if the fragment is not
     * attached.
     */
    override fun createViewModel(savedInstanceState: Bundle?, binding: CouponsFragmentBinding): CouponsFragmentVM {
        return ViewModelProvider(requireActivity(), viewModelFactory).get(CouponsFragmentVM::class.java)
    }
    @JvmField
    var isLoadEnabled: Boolean = true
    @JvmField
    var isScreenVisible: Boolean = true
    /**
     * The adapter is built once per fragment instance, so it and its loaded pages outlive view
     * recreation.
     */
    @JvmField
    val couponAdapter: CouponsAdapter = CouponsAdapter().apply {
        // If the lookup returns null, the click is ignored and no navigation happens.
        onItemClick = {
            e0_2.d(
                this@CouponsFragment,
                R.id.couponsFragment
            )?.apply {
                val bundle = bundleOf(
                    "coupon_id" to it.id
                )
                navigate(
                    R.id.coupon,
                    bundle
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including when the binding is reused, so the refresh
        // listener is always set.
        binding?.let { binding ->
            binding.swipeRefresh?.apply {
                setOnRefreshListener(
                    ClickDispatcher(
                        this@CouponsFragment,
                        1
                    )
                )
            }
        }
        // Gating on reusingBinding keeps the adapter, observer and collector from being attached a
        // second time.
        if (!reusingBinding) {
            binding?.recyclerView?.adapter =
                couponAdapter.withLoadStateFooter(
                    LoadStateFooterAdapter()
                )
            // The fragment itself is the lifecycle owner, so this observer lasts until the
            // fragment is destroyed, not just its view.
            couponAdapter.toPagingUiStateLiveData(t_2.A(this)).observe(
                this,
                ScreenObserver(
                    this,
                    4
                )
            )
            // collectLatest cancels the still-suspended submitData for the old generation as soon
            // as a newer PagingData is emitted.
            lifecycleScope.launch(CoroutineDispatchers.defaultDispatcher) {
                viewModel as CouponsFragmentVM
                (viewModel as CouponsFragmentVM).pagingData.collectLatest { data ->
                    // Pages go to the adapter on the main thread.
                    withContext(CoroutineDispatchers.main.immediate) { couponAdapter.submitData(data) }
                }
            }
        }
    }

    override fun getToolbarContent(): ToolbarContent {
        return toolbarContent {
            navigationIcon {
                R.drawable.ic_nav_back
            }
            title {
                // If the first lookup returns null, the title block yields null.
                e0_2.j(this@CouponsFragment)
                    ?.let { e0_2.n(it) }
            }
            navigationClick {
                View.OnClickListener { NavHostFragment.findNavController(this@CouponsFragment).navigateUp() }
            }
        }
    }
}
