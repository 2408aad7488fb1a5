/*
 * Writes the sign-up tokens into the auth store: the access token through setAuthToken and the
 * refresh token through setRefreshToken.
 */
package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.data.store.setAuthToken
import ua.com.wl.dlp.data.store.setRefreshToken
import app.auth.response.SignResponse

internal class SignUpTokenSaver(
    private val authInteractor: AuthInteractorImpl
) : (SignResponse?) -> Unit {
    override fun invoke(response: SignResponse?) {
        authInteractor.authStore.apply {
            // A null response passes null to both setters.
            setAuthToken(response?.token)
            setRefreshToken(response?.refreshToken)
        }
    }
}
