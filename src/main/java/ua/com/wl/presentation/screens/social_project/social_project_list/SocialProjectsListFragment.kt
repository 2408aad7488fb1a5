/*
 * Shows a paged list of social projects, either the active ones or the finished ones depending on
 * the "is_active" argument. On the first view creation it attaches the adapter with a load-state
 * footer, observes the adapter's paging state and starts loading. Data comes from the view model's
 * interactor on the default dispatcher, is cached in the view model's scope and is submitted to
 * the adapter on the main dispatcher. Swipe refresh and the companion's reload both go through
 * onRefresh, and item clicks open the detail screen.
 */
package ua.com.wl.presentation.screens.social_project.social_project_list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import app.ui.base2.ScreenViewModel
import com.google.android.play.core.appupdate.t_2
import app.databinding.SocialProjectsListBinding
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loadstate.LoadStateFooterAdapter
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.dlp.domain.interactors.SocialProjectStatus
import ua.com.wl.presentation.screens.auth.splash.ScreenObserver
import ua.com.wl.presentation.screens.social_project.adapter.SocialProjectsAdapter
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.DeviceUtils.pagingConfigDefault

@ScreenAnnotation
class SocialProjectsListFragment : BaseBindingFragment<SocialProjectsListBinding, SocialProjectsListFragmentVM>() {

    /**
     * Must be injected before createViewModel runs, or reading this lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int = R.layout.fragment_social_projects_list

    override fun getViewModelVariableId(): Int = 8

    override fun createViewModel(arguments: Bundle?, binding: SocialProjectsListBinding?): SocialProjectsListFragmentVM {
        binding as SocialProjectsListBinding
        return ViewModelProvider(this, viewModelFactory).get(SocialProjectsListFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is set on every view creation, outside the reuse check, so a fresh layout
        // still refreshes.
        binding?.swipeRefreshLayout?.setOnRefreshListener { onRefresh() }

        // When the binding is reused, the adapter, observer and load are already in place, so
        // running them again would add a second observer and start a second load.
        if (!reusingBinding) {
            binding?.recyclerView?.adapter = socialProjectsAdapter.withLoadStateFooter(LoadStateFooterAdapter())

            socialProjectsAdapter.toPagingUiStateLiveData(t_2.A(this)).observe(this, ScreenObserver(this, 13))

            // Without arguments nothing is fetched and the list stays empty.
            arguments?.let { fetchData(it) }
        }
    }

    private fun fetchData(arguments: Bundle) {
        lifecycleScope.launch(CoroutineDispatchers.defaultDispatcher) {
            (viewModel as SocialProjectsListFragmentVM?)?.let { vm ->
                val isActive = arguments.getBoolean("is_active")

                val pagedSocialProjects = vm.socialProjectInteractor.pagedSocialProjectsDefault(
                    status = if (isActive) {
                        SocialProjectStatus.ACTIVE
                    } else {
                        SocialProjectStatus.FINISHED_AND_FINISHED_MANUALLY
                    },
                    pagingConfig = pagingConfigDefault()
                )
                    .cachedIn(vm.viewModelScope)

                t_2.k(pagedSocialProjects) {
                    // submitData has to run on the main thread, and immediate skips a re-dispatch
                    // when the code is already there.
                    withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                        socialProjectsAdapter.submitData(it)
                    }
                }
            }
        }
    }

    /**
     * Created once per fragment instance and kept across view recreation, which is why reused
     * bindings need no new adapter.
     */
    private val socialProjectsAdapter: SocialProjectsAdapter = SocialProjectsAdapter().apply {
        // If the lookup returns null the click does nothing; otherwise the detail screen gets the
        // item's id under "social_project_id".
        onItemClick = {
            e0_2.d(this@SocialProjectsListFragment, R.id.socialProjectsFragment)
                ?.navigate(
                    R.id.socialProjectDetail,
                    bundleOf("social_project_id" to it.id)
                )
        }
    }

    private fun onRefresh() {
        t_2.D(this).launch {
            socialProjectsAdapter.reload()
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        /** Reloads the list (swipe refresh through the shared click dispatcher). */
        @JvmStatic
        fun reload(fragment: SocialProjectsListFragment) = fragment.onRefresh()
    }
}
