package ua.com.wl.dlp.domain.interactors.impl

/**
 * Only on success, this stores just the auth token and leaves the refresh token alone.
 */
internal suspend fun AuthInteractorImpl.migrateToken() =
    apiCall({ authApi.migrateToken(null) }, migrateTokenErrorHandler)
        .map { it?.results }
        .foldOnlySuccess { tokens ->
            authStore.setAuthToken(tokens?.token)
        }
