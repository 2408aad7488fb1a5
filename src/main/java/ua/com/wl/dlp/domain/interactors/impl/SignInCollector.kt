/*
 * Runs the sign-in request for the app version through the interactor's callApi when the collected
 * flag is true; false does nothing.
 */
package ua.com.wl.dlp.domain.interactors.impl

internal class SignInCollector(
    private val authInteractor: AuthInteractorImpl,
    private val appVersion: String
) : suspend (Boolean) -> Unit{
    override suspend fun invoke(isAuthorized: Boolean) {
        if (isAuthorized) {
            authInteractor.callApi { authInteractor.signInRequest(appVersion) }
        }
    }
}
