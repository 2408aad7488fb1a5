/*
 * Shows a paged news list and opens an article when an item is tapped. createViewModel builds the
 * view model from the navigation argument "source". onViewCreated wires pull-to-refresh and,
 * unless the binding is reused, attaches the adapter, mirrors its paging state into the view
 * model's uiState and submits paging data chosen by the view model's city id. A null city id uses
 * the view model's pagingData, and a non-null one builds a new paged flow from the interactor.
 */
package ua.com.wl.presentation.screens.news

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.paging.cachedIn
import app.ui.base2.BaseBindingFragment
import app.ui.base2.ScreenViewModel
import com.google.android.play.core.appupdate.t_2
import app.databinding.NewsFeedFragmentBinding
import factories.ViewModelFactories
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loadstate.LoadStateFooterAdapter
import state.PagingUiState
import app.offers.Offer
import annotations.ScreenAnnotation
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.DeviceUtils.pagingConfig

@ScreenAnnotation
class NewsFeedFragment : BaseBindingFragment<NewsFeedFragmentBinding, NewsFeedFragmentVM>(), ToolbarHost {

    private val navArgs by navArgs<NewsFeedFragmentArgs>()
    /**
     * Must be injected before createViewModel runs, or reading this lateinit field throws.
     */
    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    /**
     * The adapter is owned by the fragment, not the view, so a reused binding keeps the adapter
     * attached earlier.
     */
    private val newsFeedAdapter = NewsFeedAdapter().apply {
        onItemClick = { article: Offer ->
            e0_2.d(this@NewsFeedFragment, R.id.newsFeedFragment)?.let {
                // Article id 42 is passed as Bundle{news_item_id=42}.
                it.navigate(R.id.article, Bundle().apply { putInt("news_item_id", article.id) })
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_news_feed
    override fun getViewModelVariableId() = 8
    override fun createViewModel(argument: Bundle?, binding: NewsFeedFragmentBinding?): NewsFeedFragmentVM {
        // Only "source" reaches the factory; the incoming argument bundle is not forwarded.
        val arguments = Bundle().apply { putString("source", navArgs.source) }
        val factory = viewModelFactories.create(arguments)
        return ViewModelProvider(this, factory)[NewsFeedFragmentVM::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // False when there is no activity or intent, or the extra is absent.
        val loginWithoutRegistration = activity?.intent?.getBooleanExtra("LOGIN_WITHOUT_REGISTRATION", false) == true
        if (loginWithoutRegistration) {
            (viewModel as NewsFeedFragmentVM?)?.getCityWhenLoginWithoutRegistration()
        }

        // Set before the reusingBinding return so every created view gets the refresh listener.
        binding?.refreshLayout?.setOnRefreshListener { attachListeners() }

        // A reused binding already has its adapter, observer and data collection, so setting them
        // up again is skipped.
        if (reusingBinding) {
            return
        }
        binding?.newsRecyclerView?.adapter = newsFeedAdapter.withLoadStateFooter(LoadStateFooterAdapter())
        newsFeedAdapter.toPagingUiStateLiveData(t_2.A(this)).observe(this) { state ->
            onUiUpdate(state)
        }

        lifecycleScope.launchWhenStarted {
            // Without a view model the block ends and no data is submitted.
            val vm = viewModel as NewsFeedFragmentVM? ?: return@launchWhenStarted

            // A null cityId flow submits nothing.
            vm.cityId?.let { cityIdFlow ->
                t_2.k(cityIdFlow) { cityId ->
                    if (cityId == null) {
                        (viewModel as NewsFeedFragmentVM?)?.pagingData?.let { pagingFlow ->
                            t_2.k(pagingFlow) { data ->
                                withContext(CoroutineDispatchers.mainDispatcher) {
                                    // submitData runs on the main dispatcher.
                                    newsFeedAdapter.submitData(data)
                                }
                            }
                        }
                    } else {
                        (viewModel as NewsFeedFragmentVM?)?.let { currentVm ->
                            val pagedNews = currentVm.newsFeedInteractor
                                .pagedOrdersDefault(cityId, config = pagingConfig())
                                .cachedIn(currentVm.viewModelScope)
                            // Each non-null city id builds a separate flow, cached in the view
                            // model's scope.
                            t_2.k(pagedNews) { data ->
                                withContext(CoroutineDispatchers.mainDispatcher) {
                                    newsFeedAdapter.submitData(data)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** Hands the list's paging state to the view model, whose uiState the layout shows. */
    private fun onUiUpdate(state: PagingUiState) {
        (viewModel as NewsFeedFragmentVM?)?.uiState?.value = state
    }

    private fun attachListeners() {
        // Refresh reloads the adapter's paging source rather than building a new flow.
        t_2.D(this).launch {
            newsFeedAdapter.reload()
        }
    }

    override fun getToolbarContent(): ToolbarContent = toolbarContent {
        navigationIcon { R.drawable.ic_nav_back }
        title { e0_2.j(this@NewsFeedFragment)?.let { e0_2.n(it) } }
        // Back navigates up in this fragment's navigation graph.
        navigationClick { View.OnClickListener { NavHostFragment.findNavController(this@NewsFeedFragment).navigateUp() } }
    }
}
