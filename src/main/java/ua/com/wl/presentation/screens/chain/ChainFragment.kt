/*
 * Shows the shops of one chain in a paged list with a load-state footer. The view model is built
 * from the chain id navigation argument, and its shop paging data is collected on the default
 * dispatcher and handed to the adapter on the main thread. A LocationHelper lives from onCreate to
 * onDestroy as a lifecycle observer and feeds each location toward the adapter's locationLiveData.
 * Pull-to-refresh refreshes the view model and reloads the adapter, and tapping a shop navigates
 * to the shop screen with its id.
 */
package ua.com.wl.presentation.screens.chain

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import factories.ViewModelFactories
import javax.inject.Inject
import androidx.paging.PagingData
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.assetpacks.d1_2
import app.databinding.ChainFragmentBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loadstate.LoadStateFooterAdapter
import app.shop.model.Shop
import toolbar.ScreenCallbacks
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.data.system.LocationHelper
import ua.com.wl.data.system.LocationSettings
import ua.com.wl.presentation.screens.auth.sign_in.SwitchObserver
import ua.com.wl.presentation.screens.establishments.shops.ShopsAdapter
import ua.com.wl.utils.CoroutineDispatchers
import io.uployal.chilltime.R

@ScreenAnnotation
class ChainFragment : BaseBindingFragment<ChainFragmentBinding, ChainFragmentVM>(), ToolbarHost,
    ScreenCallbacks {

    companion object {
        /** First value of the shop list's paging state, as its state observer reads it. */
        const val INITIAL_STATE = 0

        /**
         * Takes the fragment as a parameter because the companion has no instance; the refresh
         * listener passes itself here.
         */
        fun refreshShops(fragment: ChainFragment) {
            t_2.D(fragment).launch {
                fragment.shopsAdapter.reload()
            }
        }
    }

    private var locationHelper: LocationHelper? = null

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    /**
     * The factory receives a bundle whose "chain_id" comes from navArgs, which reads the fragment
     * arguments only when first accessed.
     */
    override fun createViewModel(bundle: Bundle?, binding: ChainFragmentBinding): ChainFragmentVM =
        ViewModelProvider(this, viewModelFactories.create(bundleOf("chain_id" to navArgs.chainId)))
            .get(ChainFragmentVM::class.java)

    /**
     * Created once per fragment instance, so the same adapter and its loaded pages survive view
     * recreation.
     */
    private val shopsAdapter = ShopsAdapter().apply {
        // Navigates with "shop_id" set from the clicked shop; if the lookup returns null, the
        // click does nothing.
        onShopClick = { shop ->
            e0_2.d(this@ChainFragment, R.id.chainFragment)?.navigate(
                R.id.shop,
                Bundle().apply { putInt("shop_id", shop.shopId) }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built with the application context so the helper holds no reference to the fragment's
        // context.
        locationHelper = LocationHelper(
            requireContext().applicationContext,
            LocationSettings(true, false),
            onLocation = { location -> d1_2.h0(shopsAdapter.locationLiveData, location) }
        ).also(lifecycle::addObserver)
    }

    override fun onDestroy() {
        // Detaches and drops the helper with the fragment that onCreate made it for.
        locationHelper?.let(lifecycle::removeObserver)
        locationHelper = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the reuse check, so a reused binding still gets this listener.
        binding?.refreshLayout?.setOnRefreshListener {
            viewModel?.refresh()
            refreshShops(this)
        }
        binding?.contentLayout?.clicks(t_2.B(1), scope = t_2.D(this)) {
            // Clicks are consumed without further action.
        }
        // With a reused binding, the adapter, the state observer and the collector are already in
        // place; going on would add duplicates.
        if (reusingBinding) return

        binding?.chainList?.adapter = shopsAdapter.withLoadStateFooter(LoadStateFooterAdapter())

        // Observed with the fragment as owner, so it stays active until the fragment itself is
        // destroyed.
        shopsAdapter.toPagingUiStateLiveData(t_2.A(this)).observe(this, SwitchObserver(this, 5))

        lifecycleScope.launch(CoroutineDispatchers.defaultDispatcher) {
            viewModel?.shops?.let { shops -> t_2.k(shops) { submitShops(it) } }
        }
    }

    // Hands a page of shops to the adapter on the main thread.
    private suspend fun submitShops(pagingData: PagingData<Shop>) {
        // The immediate dispatcher runs the block without re-dispatching when the caller is
        // already on the main thread.
        withContext(CoroutineDispatchers.mainDispatcher.immediate) {
            shopsAdapter.submitData(pagingData)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_chain
    override fun getViewModelVariableId(): Int = 8
    override fun getToolbarContent(): ToolbarContent =
        toolbarContent {
            navigationIcon { R.drawable.ic_nav_back }
            title { e0_2.j(this@ChainFragment)?.let { e0_2.n(it) } }
            navigationClick {
                View.OnClickListener {
                    findNavController().navigateUp()
                }
            }
        }
    private val navArgs by navArgs<ChainFragmentArgs>()

}
