package ua.com.wl.presentation.screens.home

import kotlinx.coroutines.withContext
import ua.com.wl.utils.CoroutineDispatchers

suspend fun HomeFragmentVM.checkIsBookingAllowed() {
    // Without a shop the check is skipped entirely.
    val shop = fetchShop() ?: return
    val shopId = shop.shopId
    withContext(CoroutineDispatchers.defaultDispatcher) {
        // Reloads the shop from the backend, which stores it with its current permissions.
        shopsInteractor.getSocialStats(shopId)
    }.onSuccess {
        // Set only on success; a failed check leaves the previous value.
        _isBookingAllowed.value = it?.permissions?.bookingAllowed == true
    }
}
