/*
 * Shows the user's paged notification history in a list and opens the screen that each
 * notification points at when it is tapped. The view model supplies a flow of paging data, which
 * is pushed into the injected adapter. Pull-to-refresh and successful read marks reload that
 * adapter. A tap first resolves the notification to an overall type and then to navigation
 * directions. If the network is reported available, an unread notification is marked read before
 * navigating, while a read one navigates at once. The list decorations, adapter wiring and paging
 * collection are set up only when the binding is freshly created.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import annotations.ScreenAnnotation
import app.ui.base2.BaseBindingFragment
import com.facebook.internal.e_2
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.assetpacks.d1_2
import app.databinding.NotificationsHistoryBinding
import app.ui.decorations.LinearSpacingItemDecoration
import app.ui.decorations.StickyHeaderDecoration
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loadstate.LoadStateFooterAdapter
import notifications.item
import notifications.notificationsReadRequest
import toolbar.ToolbarHost
import ua.com.wl.core.FragmentStateObserver
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.paging.toPagingUiStateLiveData
import ua.com.wl.data.extensions.NotificationOverallType
import ua.com.wl.data.extensions.NotificationOverallType.*
import ua.com.wl.dlp.data.api.responses.embedded.history.notifications.PushTypeEnum
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.dlp.domain.Result
import toolbar.toolbarContent

/**
 * Screen fragment whose view model is built through the injected factory and which also supplies
 * its own toolbar content as a ToolbarHost.
 */
@ScreenAnnotation
class NotificationsHistoryFragment :
    BaseBindingFragment<NotificationsHistoryBinding, NotificationsHistoryFragmentVM>(), ToolbarHost {

    /**
     * Read by createViewModel, so injection must happen before the view model is requested;
     * reading a lateinit property that is still unset throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * One instance serves the whole list: it receives the paging data, carries the tap handler,
     * and is refreshed after a successful read mark.
     */
    @Inject
    lateinit var adapter: NotificationsHistoryAdapter

    /**
     * Last network error toast, passed in and replaced on each tap made while offline.
     */
    private var toast: Toast? = null
    @JvmField
    var shouldRefreshOnResume = true
    @JvmField
    var shouldShowEmptyState = true

    companion object {
        /** No item id. */
        const val NO_ID = -1
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_notifications_history

    // data binding variable id of the view model
    override fun getViewModelVariableId(): Int =
        8

    override fun createViewModel(savedInstanceState: Bundle?, binding: NotificationsHistoryBinding): NotificationsHistoryFragmentVM {
        // The fragment is the owner, so the same view model instance is returned for as long as
        // this fragment's store lives, including across configuration changes.
        return ViewModelProvider(this, viewModelFactory)[NotificationsHistoryFragmentVM::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh reloads the list's paging data through the adapter.
        binding?.swipeRefresh?.setOnRefreshListener {
            t_2.D(this).launch {
                adapter.reload()
            }
        }

        // A tap is resolved in two steps, notification to overall type and type to directions; a
        // null at either step ends the tap with no effect.
        adapter.clickListener = { notification ->
            lifecycleScope.launch o@{
                // The push type is checked first, and the raw type string is consulted only when
                // no push type matches. For example, push type NEWS gives ARTICLE, while an
                // unmatched push type with type notify_consumer_was_blocked gives CARD, and any
                // other string gives null.
                val type = when (notification.details().pushType()) {
                    PushTypeEnum.ACHIEVEMENT -> NotificationOverallType.RANK
                    PushTypeEnum.SHOP -> NotificationOverallType.SHOP
                    PushTypeEnum.OFFER -> NotificationOverallType.OFFER
                    PushTypeEnum.PROMOTION -> NotificationOverallType.PROMO
                    PushTypeEnum.COUPON -> NotificationOverallType.COUPON
                    PushTypeEnum.NEWS -> NotificationOverallType.ARTICLE
                    PushTypeEnum.TABLE_RESERVATION -> NotificationOverallType.BOOKING
                    PushTypeEnum.PRE_ORDER -> NotificationOverallType.PRE_ORDER
                    PushTypeEnum.RATE_ORDER -> NotificationOverallType.ORDER_RATE
                    PushTypeEnum.REF -> NotificationOverallType.FRIEND_INVITATION
                    PushTypeEnum.BALANCE_DEBITED,
                    PushTypeEnum.BALANCE_REFUNDED,
                    PushTypeEnum.BALANCE_ATTACHED,
                    PushTypeEnum.POSTPONED_ORDER_PAYMENT_FAILED -> NotificationOverallType.TRANSACTIONS_HISTORY
                    else -> when (notification.type()) {
                        "notify_consumer_was_blocked",
                        "notify_consumer_was_unblocked" -> NotificationOverallType.CARD
                        "notify_pre_order_was_payment_online" -> NotificationOverallType.PRE_ORDER
                        else -> null
                    }
                }

                // Each id-based destination needs its id in the details, because a null id throws
                // on the non-null assertion. Offer and promo pass the view model's shop id, or 0
                // when no shop is fetched.
                val directions: NavDirections? = when (type) {
                    RANK -> ActionOnlyNavDirections(R.id.ranks)
                    SHOP -> NotificationsHistoryDirections.shopNavAction(notification.details().shopId()!!)
                    OFFER -> NotificationsHistoryDirections.offerNavAction(
                        notification.details().offerId()!!,
                        viewModel?.fetchShop()?.shopId ?: 0,
                        shouldShowRelated = true,
                        shouldShowNavigation = true
                    )
                    PROMO -> NotificationsHistoryDirections.promoNavAction(
                        notification.details().promotionId()!!,
                        viewModel?.fetchShop()?.shopId ?: 0,
                        shouldShowRelated = true,
                        shouldShowNavigation = true
                    )
                    COUPON -> NotificationsHistoryDirections.couponNavAction(notification.details().couponId()!!)
                    ARTICLE -> NotificationsHistoryDirections.articleNavAction(notification.details().newsItemId()!!)
                    BOOKING -> NotificationsHistoryDirections.bookingNavAction(notification.details().tableReservationId()!!, false)
                    PRE_ORDER -> NotificationsHistoryDirections.preOrderNavAction(notification.details().preOrderId()!!)
                    ORDER_RATE -> NotificationsHistoryDirections.rateOrderNavAction(notification.details().rateId()!!)
                    CARD -> NotificationsHistoryDirections.cardNavAction(true)
                    FRIEND_INVITATION -> ActionOnlyNavDirections(R.id.invite)
                    TRANSACTIONS_HISTORY -> ActionOnlyNavDirections(R.id.transactionsHistory)
                    else -> null
                }

                // Types without a destination produce no directions, so such taps are ignored
                // silently.
                if (directions == null) {
                    return@o
                }

                // Navigation is deferred into a lambda so it runs only after the read state has
                // been handled below.
                val navigate: () -> Unit = {
                    e0_2.d(this@NotificationsHistoryFragment, R.id.notificationsHistoryFragment)
                        ?.navigate(directions)
                }

                // A null or false network state counts as offline and shows the error toast
                // instead of navigating.
                if (viewModel?.networkAvailable?.value == true) {
                    t_2.D(this@NotificationsHistoryFragment).launch {
                        // A notification that is already read skips the read request and navigates
                        // straight away.
                        if (notification.isRead) {
                            navigate()
                            return@launch
                        }

                        // The request payload carries only this notification's id.
                        val payload = notificationsReadRequest {
                            item { notification.id }
                        }
                        val result = viewModel?.markNotificationAsRead(payload)

                        // Only a successful mark refreshes the list, so the item shows as read,
                        // and then navigates. Any other result leaves the user on this screen with
                        // no message.
                        if (result is Result.Success) {
                            adapter.refresh()
                            navigate()
                        }
                    }
                } else {
                    toast = e_2.Q(toast, requireContext(), getString(R.string.alert_network_connection_error))
                }
            }

        }

        // This setup runs only for a new binding. A reused binding's RecyclerView already has it,
        // and adding the decorations again would stack a second copy of each.
        if (!reusingBinding) {
            binding?.recyclerView?.run {
                val sidePadding = d1_2.d0(requireContext(), R.dimen.unit_dp_16)
                // Draws date separator rows as sticky headers; the predicate matches positions
                // whose view type is the date separator layout.
                addItemDecoration(StickyHeaderDecoration(this, sidePadding, true) {
                    this@NotificationsHistoryFragment.adapter.getItemViewType(it) == R.layout.item_list_separator_date
                })
            }

            binding?.recyclerView?.run {
                // All three spacing arguments use the same 16dp dimension converted to whole
                // pixels.
                addItemDecoration(LinearSpacingItemDecoration(
                    d1_2.d0(requireContext(), R.dimen.unit_dp_16).toInt(),
                    d1_2.d0(requireContext(), R.dimen.unit_dp_16).toInt(),
                    d1_2.d0(requireContext(), R.dimen.unit_dp_16).toInt()
                ))
            }

            binding?.recyclerView?.run {
                t_2.b(
                    this,
                    R.drawable.shape_divider_small,
                    LinearLayoutManager.VERTICAL,
                    d1_2.d0(requireContext(), R.dimen.unit_dp_16)
                )
            }

            // Wraps the adapter so that a footer row below the list reflects the paging load
            // state.
            binding?.recyclerView?.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter())

            // The adapter's paging UI state is turned into LiveData and observed with this
            // fragment as the lifecycle owner.
            adapter.toPagingUiStateLiveData(t_2.A(this)).observe(
                this,
                FragmentStateObserver(this, 4)
            )

            // Collection starts off the main thread. collectLatest cancels a submission still in
            // progress when newer paging data arrives, so only the newest data is shown.
            lifecycleScope.launch(CoroutineDispatchers.defaultDispatcher) {
                viewModel?.notifications?.collectLatest { pagingData ->
                    // paging data has to be submitted on the main thread
                    withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                        adapter.submitData(pagingData)
                    }
                }
            }
        }
    }

    /**
     * The toolbar shows a back icon and a title, and tapping the icon navigates up through this
     * fragment's navigation controller.
     */
    override fun getToolbarContent() = toolbarContent {
        navigationIcon { R.drawable.ic_nav_back }
        title {
            e0_2.j(this@NotificationsHistoryFragment)?.let { e0_2.n(it) }
        }
        navigationClick { View.OnClickListener { NavHostFragment.findNavController(this@NotificationsHistoryFragment).navigateUp() } }
    }
}
