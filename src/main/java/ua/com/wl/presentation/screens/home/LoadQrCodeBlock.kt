/*
 * Reads the consumer's profile settings on the default dispatcher and returns the interactor's
 * result.
 */
package ua.com.wl.presentation.screens.home

import kotlinx.coroutines.withContext
import ua.com.wl.utils.CoroutineDispatchers

internal suspend fun HomeFragmentVM.`loadQrCodeBlock`() = withContext(
    CoroutineDispatchers.defaultDispatcher
) {
    consumerInteractor.getProfileSettings()
}
