/*
 * Passes a SignUpRequest for the app version to the interactor's callApi when the collected flag
 * is true; false does nothing.
 */
package ua.com.wl.dlp.domain.interactors.impl

internal class SignUpCollector(
    private val authInteractor: AuthInteractorImpl,
    private val appVersion: String
) : suspend (Boolean) -> Unit{
    override suspend operator fun invoke(isAuthorized: Boolean) {
        if (isAuthorized) {
            authInteractor.callApi(SignUpRequest(authInteractor, appVersion))
        }
    }
}
