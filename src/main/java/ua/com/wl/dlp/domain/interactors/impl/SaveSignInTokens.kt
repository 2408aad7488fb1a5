/*
 * Stores the auth and refresh tokens from a sign-in response; a null response passes null for
 * both.
 */
package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.data.store.setAuthToken
import ua.com.wl.dlp.data.store.setRefreshToken
import app.auth.response.SignResponse

internal fun AuthInteractorImpl.saveSignInTokens(signResponse: SignResponse?) {
    authStore.setAuthToken(signResponse?.token)
    authStore.setRefreshToken(signResponse?.refreshToken)
}
