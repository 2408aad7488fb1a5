/*
 * Reads the consumer's privacy settings on the default dispatcher and returns the interactor's
 * result.
 */
package ua.com.wl.presentation.screens.home

import kotlinx.coroutines.withContext
import ua.com.wl.utils.CoroutineDispatchers

internal suspend fun HomeFragmentVM.`loadBusinessInfoBlock`() = withContext(
    CoroutineDispatchers.defaultDispatcher
) {
    consumerInteractor.getPrivacySettings()
}
