/*
 * Shows bookings as a paged list with pull-to-refresh and a configurable toolbar. The view model's
 * bookings stream is collected on a background dispatcher, and each value is handed to the
 * injected adapter on the main dispatcher. The adapter's load states drive a screen-state
 * observer. Item taps arrive through the adapter's callback and open a booking destination, while
 * pulling to refresh reloads the adapter's data.
 */
package ua.com.wl.presentation.screens.bookings

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.appupdate.t_2
import androidx.lifecycle.lifecycleScope
import app.databinding.BookingsFragmentBinding
import io.uployal.chilltime.R
import javax.inject.Inject
import loadstate.LoadStateFooterAdapter
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.base2.BaseBindingFragment
import app.ui.base2.ScreenViewModel
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.data.properties.Configurator
import ua.com.wl.presentation.screens.article.ScreenStateObserver
import ua.com.wl.utils.CoroutineDispatchers
import annotations.ScreenAnnotation
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost

@ScreenAnnotation
class BookingsFragment : BaseBindingFragment<BookingsFragmentBinding, BookingsFragmentVM>(), ToolbarHost {
    companion object {
        const val INITIAL_PAGE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configurator: Configurator

    @Inject
    lateinit var adapter: BookingsAdapter
    @JvmField
    var isFirstVisit = true
    @JvmField
    var isAutoRefreshEnabled = true

    override fun getLayoutId(): Int = R.layout.fragment_bookings

    override fun getViewModelVariableId(): Int = 8

    override fun createViewModel(savedInstanceState: Bundle?, binding: BookingsFragmentBinding): BookingsFragmentVM =
        ViewModelProvider(this, viewModelFactory)[BookingsFragmentVM::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as? BookingsFragmentBinding)?.refreshLayout?.setOnRefreshListener { refreshBookings() }
        // This is assigned on every view creation, outside the reuse check, so the callback always
        // refers to the current fragment instance.
        adapter.onItemClick = { booking ->
            e0_2.d(this, R.id.bookingsFragment)?.navigate(
                R.id.booking,
                Bundle().apply {
                    // The destination gets the booking's id under this key, together with a
                    // to_home flag set to false.
                    putInt("table_reservation_id", booking.id)
                    putBoolean("to_home", false)
                }
            )
        }

        // Attaching the adapter, observing its state and collecting data run only when the binding
        // is not being reused, so they happen once per new binding.
        if (!reusingBinding) {
            (binding as? BookingsFragmentBinding)?.recyclerView?.adapter = adapter.withLoadStateFooter(
                LoadStateFooterAdapter()
            )
            adapter.toPagingUiStateLiveData(t_2.A(this)).observe(this, ScreenStateObserver(this, 2))
            // Collection starts on the default dispatcher, and only the submission below moves to
            // the main thread.
            lifecycleScope.launch(CoroutineDispatchers.defaultDispatcher) {
                (viewModel as? BookingsFragmentVM)?.bookings?.let { bookings ->
                    t_2.k(bookings) {
                        // The immediate main dispatcher runs the block without re-posting it when
                        // the caller is already on the main thread.
                        withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                            adapter.submitData(it)
                        }
                    }
                }
            }
        }
    }

    override fun getToolbarContent(): ToolbarContent = toolbarContent {
        // The back icon is shown unless the configurator holds false for this key, and a missing
        // key counts as true.
        if (configurator.getBoolean("DLP_SHOW_ICON", true)) navigationIcon { R.drawable.ic_nav_back }
        title { e0_2.j(this@BookingsFragment)?.let { e0_2.n(it) } }
        navigationClick {
            View.OnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    private fun refreshBookings() {
        t_2.D(this).launch {
            adapter.reload()
        }
    }
}
