/*
 * Shows a paged list of chains: the user can open a chain, or pick one and then go on to a shop.
 * The view model's paging data is passed to chainsAdapter on the main thread, and pull-to-refresh
 * reloads the adapter. An info click observes that chain's shops through ChainsListObserver.
 * onItemClickHandler first selects the chain in the view model and then, depending on the shop
 * count, either returns or moves on to shop selection. The navBackSupported argument controls both
 * the back press and the toolbar close icon.
 */
package ua.com.wl.presentation.screens.chains

import loadstate.LoadStateFooterAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import app.ui.base2.ScreenViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.appevents.ml.e_2
import com.google.android.play.core.appupdate.t_2
import app.databinding.ChainsFragmentBinding
import io.uployal.chilltime.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import toolbar.toolbarContent
import toolbar.ScreenCallbacks
import toolbar.ToolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.FragmentStateObserver
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.utils.CoroutineDispatchers

@ScreenAnnotation
class ChainsFragment : BaseBindingFragment<ChainsFragmentBinding, ChainsFragmentVM>(), ToolbarHost, ScreenCallbacks {

    companion object {
        const val initialPosition = 0
        /**
         * Reloads the adapter in a coroutine on the fragment's lifecycle scope, so the call is
         * cancelled if the fragment is destroyed; the swipe-refresh listener uses it.
         */
        private fun attachListeners(chainsFragment: ChainsFragment) = with(chainsFragment) {
            lifecycleScope.launch {
                chainsAdapter.reload()
            }
        }
    }

    private val navArgsLazy by navArgs<ChainsFragmentArgs>()
    @JvmField
    var viewBindingJob: Job? = null

    // The attention dialog shown for a chain without shops in the city.
    @JvmField
    var viewModelFactory: MaterialDialog? = null

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @JvmField
    val chainsAdapter: ChainsAdapter = ChainsAdapter().apply {
        // Opens the chain screen and passes the tapped chain's id under "chain_id".
        onItemClick = { chain ->
            e0_2.d(this@ChainsFragment, R.id.chainsFragment)?.navigate(
                R.id.chain,
                Bundle().apply { putInt("chain_id", chain.chainId) }
            )
        }
        // Each info tap observes a fresh LiveData built from the view model's shops for that
        // chain, bound to the view lifecycle so it stops when the view is destroyed.
        onInfoClick = { chain ->
            (viewModel as? ChainsFragmentVM)?.chainShops(chain.chainId)?.asLiveData()
                ?.observe(viewLifecycleOwner, ChainsListObserver(this@ChainsFragment, chain.chainId))
        }
    }
    @JvmField
    var isFirstLoad = true
    @JvmField
    var isToolbarVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and stays enabled, so it takes every
        // back press; when navBackSupported is false it does nothing, and back is blocked on this
        // screen.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            if (navArgsLazy.navBackSupported) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.swipeRefreshLayout?.setOnRefreshListener { attachListeners(this) }
        // This runs only for a new binding: attaching the adapter and registering observers again
        // on a reused binding would add duplicate observers and data submissions.
        if (reusingBinding.not()) {
            binding?.recyclerView?.adapter =
                chainsAdapter.withLoadStateFooter(footer = LoadStateFooterAdapter())
            // This is observed against the fragment's own lifecycle, not the view's, so it lasts
            // as long as the once-only registration above.
            chainsAdapter.toPagingUiStateLiveData(t_2.A(this)).observe(
                this,
                FragmentStateObserver(this, 2)
            )
            // Paging data is handled off the main thread, but the adapter is only touched after
            // switching to the immediate main dispatcher.
            lifecycleScope.launch(CoroutineDispatchers.defaultDispatcher) {
                with(viewModel as? ChainsFragmentVM) {
                    this?.chains?.let { chains ->
                        t_2.k(chains) { pagingData ->
                            withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                                chainsAdapter.submitData(pagingData)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_chains

    // data binding variable id of the view model
    override fun getViewModelVariableId(): Int = 8

    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: ChainsFragmentBinding
    ): ChainsFragmentVM = ViewModelProvider(this, viewModelProviderFactory).get(ChainsFragmentVM::class.java)

    /**
     * Selection runs in the view lifecycle scope, and navigation waits until that job completes.
     * For example, one shop pops back, while zero or three shops open shop selection with back
     * navigation disabled.
     */
    fun onItemClickHandler(chainId: Int, shops: List<*>): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            (viewModel as? ChainsFragmentVM)?.selectChain(chainId)
        }.also { it.invokeOnCompletion {
            t_2.E(this@ChainsFragment) {
                if (shops.size == 1) {
                    e0_2.d(this@ChainsFragment, R.id.chainsFragment)?.popBackStack()
                } else {
                    e0_2.d(this@ChainsFragment, R.id.chainsFragment)?.navigate(
                        R.id.action_global_select_shop,
                        e_2.e(arrayOf<Pair<String, Any?>>("nav_back_supported" to false))
                    )
                }
            }
        } }
    }

    override fun getToolbarContent(): ToolbarContent {
        return toolbarContent {
            logo { R.drawable.ic_app_logo_toolbar }
            // Without back support, the toolbar shows only the logo, with no close icon and no
            // click handler.
            if (navArgsLazy.navBackSupported) {
                navigationIcon { R.drawable.ic_nav_close }
                navigationClick {
                    View.OnClickListener {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }
}
