/*
 * Wipes local session state by clearing every database table if asked, then the auth, business and
 * paging-key stores, in that order. The scope argument is not used.
 */
package ua.com.wl.dlp.domain.interactors.impl

import kotlinx.coroutines.CoroutineScope

internal class SignOutClearStores(
    private val clearDatabase: Boolean,
    private val authInteractor: AuthInteractorImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // When the constructor flag is false the database is kept, but the three stores are still
        // cleared.
        if (clearDatabase) {
            authInteractor.database.clearAllTables()
        }
        authInteractor.authStore.clearDataStore()
        authInteractor.businessStore.clearDataStore()
        authInteractor.pagingKeysStore.clearDataStore()
    }
}
