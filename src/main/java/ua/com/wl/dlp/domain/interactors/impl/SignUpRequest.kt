/*
 * Registers the device by calling the auth API's registerDevice with a DeviceRequest built from
 * the app version. It returns the Retrofit response without checking its status or body.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ResponseStatus

import authrequest.DeviceRequest

import retrofit2.Response

internal class SignUpRequest(
    private val authInteractor: AuthInteractorImpl,
    private val appVersion: String
) : suspend () -> Response<ResponseStatus> {
    override suspend fun invoke(): Response<ResponseStatus> {
        return authInteractor.authApi
            .registerDevice(
                DeviceRequest(appVersion = appVersion)
            )
    }
}
