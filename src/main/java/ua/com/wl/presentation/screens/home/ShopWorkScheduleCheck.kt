/*
 * Shows a non-cancelable warning dialog when the home fragment's shop is closed and the warn data
 * store allows a warning. The shop comes from the view model, and the warning is recorded in the
 * store before the dialog opens.
 */
package ua.com.wl.presentation.screens.home

import com.afollestad.materialdialogs.utils.a_2
import io.uployal.chilltime.R
import kotlinx.coroutines.withContext
import schedule.WorkScheduleStatus
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.showDialog

class ShopWorkScheduleCheck(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        // Returns without warning when the view model is absent or yields no shop.
        val shop = fragment.viewModel?.fetchShop() ?: return
        // Work schedule state of the shop
        val scheduleStatus = a_2.b0(shop)
        if (scheduleStatus !is WorkScheduleStatus.Closed) return
        val warnScheduleDataStore = fragment.warnScheduleDataStore
        if (!warnScheduleDataStore.shouldWarn(shop.shopId)) return
        // The last-warn update runs on the default dispatcher, off the calling context.
        withContext(CoroutineDispatchers.defaultDispatcher) {
            fragment.warnScheduleDataStore.updateShopPreOrderScheduleLastWarn(shop.shopId)
        }
        with(fragment) {
            // Cancels any dialog already shown so that only the new one stays referenced.
            dialogs?.cancel()
            dialogs = showDialog(
                context = requireContext(),
                title = getString(R.string.work_schedule_warning),
                message = getString(
                    R.string.work_schedule_message,
                    scheduleStatus.formatMessage(requireContext())
                ),
                cancelable = false,
                canceledOnTouchOutside = false,
                positiveText = getString(R.string.action_close)
            )
        }
    }
}
