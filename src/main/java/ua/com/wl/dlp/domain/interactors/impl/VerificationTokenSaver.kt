/*
 * Stores the verification token as the auth token and leaves the refresh token untouched; a null
 * response passes null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.data.store.setAuthToken
import app.auth.response.TokenResponse

internal class VerificationTokenSaver(
    private val authInteractor: AuthInteractorImpl
) : (TokenResponse?) -> Unit {
    override fun invoke(response: TokenResponse?) {
        authInteractor.authStore.apply {
            setAuthToken(response?.token)
        }
    }
}
