/*
 * Shows a paged, swipe-refreshable list of cities with one city marked as chosen, and closes with
 * that choice. The starting city id comes from the navigation arguments and seeds both the view
 * model factory bundle and the fragment's cityId. Each page from the view model's pagedCities flow
 * is mapped to CityFilterWrapper items, flagged only for the current cityId. Tapping a city
 * changes cityId, which refreshes the adapter so the flag moves; confirming hands cityId on under
 * "city_id" and navigates up.
 */
package ua.com.wl.presentation.screens.establishments.filter

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.paging.map
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import pc.BaseViewModel
import com.google.android.play.core.appupdate.t_2
import app.databinding.CitiesFilterBinding
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loadstate.LoadStateFooterAdapter
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.presentation.screens.auth.sign_up.SignUpObserver
import ua.com.wl.utils.CoroutineDispatchers
import factories.ViewModelFactories

@ScreenAnnotation
class CitiesFilterFragment : BaseBindingFragment<CitiesFilterBinding, CitiesFilterFragmentVM>(), ToolbarHost {

    override fun getLayoutId(): Int = R.layout.fragment_cities_filter
    override fun getViewModelVariableId(): Int = 8

    @Inject lateinit var viewModelFactories: ViewModelFactories

    private val navArgs: CitiesFilterFragmentArgs by navArgs()
    @JvmField
    val adapter = CitiesFilterAdapter().apply {
        // Only stores the tapped id; the observable delegate on cityId turns that into a refresh
        // of the list.
        onCityClick = { cityId = it.id }
    }

    // Reloads the paged items so that only the chosen city is marked as selected.
    private var cityId: Int by Delegates.observable(-1) { _, _, newValue ->
        lifecycleScope.launchWhenStarted {
            // The live paged list is kept; reloaded pages are mapped against the current city id,
            // so the selection mark follows the tapped city. launchWhenStarted holds the reload
            // until the fragment is at least started.
            adapter.refresh()
        }
    }
    @JvmField
    var isInitialLoad = true
    @JvmField
    var isRefreshable = true

    /**
     * Builds the view model through the injected factory with a bundle holding the incoming city
     * id under "city_id", so the view model starts from the same city as the fragment.
     */
    override fun createViewModel(
        bundle: Bundle?,
        binding: CitiesFilterBinding
    ): CitiesFilterFragmentVM {
        binding as CitiesFilterBinding
        val args = navArgs
        return ViewModelProvider(
            this,
            viewModelFactories.create(Bundle().apply { putInt("city_id", args.cityId) })
        )
            .get(CitiesFilterFragmentVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the -1 default before the view exists, so the first mapped pages already flag
        // the incoming city; the delegate also schedules a refresh.
        cityId = navArgs.cityId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as CitiesFilterBinding?)?.swipeRefresh?.setOnRefreshListener {
            refreshCities()
        }
        (binding as CitiesFilterBinding?)?.confirmButton?.clicks(
            singleClick = true,
            scope = t_2.D(this),
            block = {
                val cityToReturn = cityId
                e0_2.v(this, "city_id", cityToReturn)
                findNavController().navigateUp()
            }
        )
        // Skipped when reusingBinding is true, so the adapter, the load-state observer and the
        // page collector are attached only for a fresh binding.
        if (!reusingBinding) {
            (binding!! as CitiesFilterBinding).recyclerView.adapter = adapter.withLoadStateFooter(
                LoadStateFooterAdapter()
            )
            adapter.toPagingUiStateLiveData(t_2.A(this)).observe(
                this,
                SignUpObserver(this, 4)
            )

            // Collection runs on the default dispatcher while submitData is switched to the main
            // dispatcher; collectLatest drops an unfinished submission once a newer PagingData
            // arrives.
            lifecycleScope.launch(CoroutineDispatchers.defaultDispatcher) {
                (viewModel as CitiesFilterFragmentVM?)
                    ?.pagedCities
                    ?.collectLatest { pagingData ->
                        withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                            adapter.submitData(
                                pagingData.map {
                                    // Example: with cityId 5 and cities with ids 3, 5 and 7, only
                                    // the wrapper for 5 gets true.
                                    CityFilterWrapper(
                                        it.id,
                                        it.name,
                                        it.id == cityId
                                    )
                                }
                            )
                        }
                    }
            }
        }
    }

    /**
     * Backs the swipe-to-refresh gesture; reload runs in a coroutine launched on the scope from
     * t_2.D(this).
     */
    private fun refreshCities() {
        t_2.D(this).launch {
            adapter.reload()
        }
    }

    override fun getToolbarContent(): ToolbarContent = toolbarContent {
        navigationIcon { R.drawable.ic_nav_close }
        title {
            e0_2.j(this@CitiesFilterFragment)?.let {
                e0_2.n(it)
            }
        }
        // Closing through the toolbar navigates up without passing cityId back, unlike the confirm
        // button.
        navigationClick {
            View.OnClickListener {
                findNavController().navigateUp()
            }
        }
    }

}
