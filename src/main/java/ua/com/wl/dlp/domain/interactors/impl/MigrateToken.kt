/*
 * Calls the token migration endpoint and, on success, stores the returned auth token, which is
 * null when the response has no results.
 */
package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.data.store.setAuthToken

internal suspend fun AuthInteractorImpl.migrateToken() =
    apiCall({ authApi.migrateToken(null) }, migrateTokenErrorHandler)
        .map { it?.results }
        .onSuccess { tokens ->
            authStore.setAuthToken(tokens?.token)
        }
