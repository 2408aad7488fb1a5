/*
 * Calls loadCities off the main thread and, on success, passes the first returned data element to
 * reportSocialPost.
 */
package ua.com.wl.presentation.screens.home

import kotlinx.coroutines.withContext
import ua.com.wl.utils.CoroutineDispatchers

suspend fun HomeFragmentVM.getShopWhenLoginWithoutRegistration(){
    withContext(CoroutineDispatchers.defaultDispatcher) {
        shopsInteractor.loadCities(1, 1)
    }.onSuccess {
        // A null result, null data or empty list skips the report.
        it?.data?.getOrNull(0)?.let {
            shopsInteractor.reportSocialPost(it)
        }
    }
}
