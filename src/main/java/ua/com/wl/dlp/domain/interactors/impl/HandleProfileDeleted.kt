/*
 * After a confirmed profile deletion, wipes all local data and signals that the session has ended.
 */
package ua.com.wl.dlp.domain.interactors.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.com.wl.dlp.domain.interactors.events.AuthEvents

internal suspend fun AuthInteractorImpl.handleProfileDeleted(deleted: Boolean) {
    val nothingToDelete = !deleted
    if (nothingToDelete) return
    // Storage is cleared on the IO dispatcher, and the sign-out event is published only after this
    // clearing finishes.
    withContext(Dispatchers.IO) {
        database.clearAllTables()
        authStore.clearDataStore()
        businessStore.clearDataStore()
        pagingKeysStore.clearDataStore()
    }
    val event = AuthEvents.SessionEvent(AuthEvents.SessionEvent.FallbackType.SIGNED_OUT)
    eventsPublisher.publish(event)
}
