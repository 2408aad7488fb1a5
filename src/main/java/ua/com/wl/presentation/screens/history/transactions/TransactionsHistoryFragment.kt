/*
 * Shows a paged list of transactions with sticky date headers, a load-state footer and
 * pull-to-refresh, and opens a social project's details when a donation entry is tapped. Page data
 * comes from the view model's paging flow, is collected on a background dispatcher and is handed
 * to the adapter on the main dispatcher. The decoration, adapter and collection are set up only
 * when the binding is new, so a reused view does not get them a second time.
 */
package ua.com.wl.presentation.screens.history.transactions

import loadstate.LoadStateFooterAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import annotations.ScreenAnnotation
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.assetpacks.d1_2
import app.databinding.TransactionsHistoryFragmentBinding
import app.ui.decorations.StickyHeaderDecoration
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.base2.BaseBindingFragment
import androidx.lifecycle.lifecycleScope
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum
import ua.com.wl.presentation.screens.article.ScreenStateObserver
import ua.com.wl.utils.CoroutineDispatchers

@ScreenAnnotation
class TransactionsHistoryFragment : BaseBindingFragment<TransactionsHistoryFragmentBinding, TransactionsHistoryFragmentVM>(), ToolbarHost {

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	override fun createViewModel(
		savedInstanceState: Bundle?,
		dataBinding: TransactionsHistoryFragmentBinding
	): TransactionsHistoryFragmentVM {
		return ViewModelProvider(this, viewModelFactory).get(TransactionsHistoryFragmentVM::class.java)
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_transactions_history
	}

	override fun getViewModelVariableId(): Int {
		return 8
	}

	override fun getToolbarContent(): ToolbarContent {
		return toolbarContent {
			navigationIcon { R.drawable.ic_nav_back }
			title { e0_2.j(this@TransactionsHistoryFragment)?.let { e0_2.n(it) } }
			menu { R.menu.menu_balance }
			navigationClick {
				View.OnClickListener { NavHostFragment.findNavController(this@TransactionsHistoryFragment).navigateUp() }
			}
			actionItemIds.add(R.id.menu_item_balance)
		}
	}

	val historyAdapter = TransactionsHistoryAdapter().apply {
		// Only entries whose operation type is DONATION and that carry charity details lead
		// anywhere; taps on other entries do nothing.
		clickListener = { transaction ->
			if (transaction.details?.operationType == OperationTypeEnum.DONATION) {
				val details = transaction.details?.charity
				if (details != null) {
					val socialProjectId = details.id
					// The charity id goes to the detail screen under the "social_project_id" key,
					// and nothing happens if this call gives back null.
					e0_2.d(this@TransactionsHistoryFragment, R.id.transactionsHistoryFragment)?.navigate(
						R.id.socialProjectDetail,
						Bundle().apply { putInt("social_project_id", socialProjectId) }
					)
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		attachListeners()
		if (!reusingBinding) {
			// A position counts as a sticky header when its view type is the date separator
			// layout.
			binding?.recyclerView?.addItemDecoration(
				StickyHeaderDecoration(
					binding!!.recyclerView,
					d1_2.d0(requireContext(), R.dimen.unit_dp_16),
					true,
				) { position ->
					historyAdapter.getItemViewType(position) == R.layout.item_list_separator_date
				}
			)
			// The footer adapter is placed under the paged items to show their load state.
			binding?.recyclerView?.adapter = historyAdapter.withLoadStateFooter(LoadStateFooterAdapter())
			historyAdapter.toPagingUiStateLiveData(t_2.A(this)).observe(this, ScreenStateObserver(this, 7))
			// The flow is collected on a background dispatcher, and each PagingData is then
			// switched to main.immediate so the adapter is only updated on the UI thread.
			lifecycleScope.launch(CoroutineDispatchers.background) {
				viewModel?.pagingDataFlow?.let { flow ->
					t_2.k(flow) { pagingData ->
						withContext(CoroutineDispatchers.main.immediate) {
							historyAdapter.submitData(pagingData)
						}
					}
				}
			}
		}
	}

	private fun attachListeners() {
		// Pulling to refresh calls reload on the adapter inside a coroutine.
		binding?.refreshLayout?.setOnRefreshListener {
			t_2.D(this).launch {
				historyAdapter.reload()
			}
		}
	}
}
