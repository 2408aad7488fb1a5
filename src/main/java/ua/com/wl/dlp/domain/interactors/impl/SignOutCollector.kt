package ua.com.wl.dlp.domain.interactors.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ua.com.wl.dlp.domain.interactors.events.AuthEvents

internal class SignOutCollector(
    private val authInteractor: AuthInteractorImpl,
    private val clearDatabase: Boolean
) : suspend (Boolean) -> Unit {
    // The collected status is not used: the local state is cleared in any case.
    override suspend fun invoke(isSuccessful: Boolean) {
        withContext(
            Dispatchers.IO,
            SignOutClearStores(clearDatabase, authInteractor)
        )
        // withContext returns only after the stores are cleared, so listeners of this signed-out
        // event see emptied state.
        authInteractor.eventsPublisher
            .publish(AuthEvents.SessionEvent(AuthEvents.SessionEvent.FallbackType.SIGNED_OUT))
    }
}
