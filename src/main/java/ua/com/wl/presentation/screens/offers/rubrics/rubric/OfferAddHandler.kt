/*
 * Handles adding an offer to the pre-order list. A lifecycle coroutine fetches the shop and, if
 * its schedule is closed and the data store allows a warning, records it and shows a
 * non-cancelable dialog. Meanwhile the toolbar is shown, the view model scope increments the offer
 * counter, and a first add is logged. The dialog coroutine runs alongside, so the counter change
 * and analytics never wait for it.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.utils.a_2
import io.uployal.chilltime.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offer.Offer
import schedule.WorkScheduleStatus
import app.toolbar.ToolbarViewModel
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.showDialog

class OfferAddHandler(private val fragment: RubricOffersFragment) : (Offer) -> Unit {
    override fun invoke(offer: Offer) {
        // show work schedule warning
        fragment.lifecycleScope.launch {
            // Stops silently when the view model is missing or of another type, or no shop comes
            // back.
            val shop = (fragment.viewModel as RubricOffersFragmentVM?)?.fetchShop()
                ?: return@launch
            // Only a Closed status triggers the warning; any other status ends the coroutine.
            val warning = a_2.b0(shop) as? WorkScheduleStatus.Closed ?: return@launch
            if (!fragment.dataStore.shouldWarn(shop.shopId)) return@launch
            withContext(CoroutineDispatchers.defaultDispatcher) {
                fragment.dataStore.updateShopPreOrderScheduleLastWarn(shop.shopId)
            }
            // Dismisses any earlier dialog before replacing the fragment's reference, so at most
            // one stays on screen.
            fragment.dialog?.dismiss()
            fragment.dialog = showDialog(
                context = fragment.requireContext(),
                title = fragment.getString(R.string.work_schedule_warning),
                message = fragment.getString(
                    R.string.work_schedule_message,
                    warning.formatMessage(fragment.requireContext())
                ),
                cancelable = false,
                canceledOnTouchOutside = false,
                positiveText = fragment.getString(R.string.action_close)
            )
        }
        (fragment.activity as ToolbarViewModel).visibleState.value = true
        (fragment.viewModel as RubricOffersFragmentVM?)?.apply {
            viewModelScope.launch {
                incOfferPreOrderCounter(offer.id, offer.weightUnit)
            }
        }
        // analytics
        if (offer.count == 0) {
            fragment.analytics.logAddToCart(offer.id, offer.name.orEmpty())
        }
    }
}
