/*
 * Registers the device with the given app version and returns the raw Retrofit response, with no
 * mapping or error handling.
 */
package ua.com.wl.dlp.domain.interactors.impl

import authrequest.DeviceRequest
import api.response.ResponseStatus
import retrofit2.Response

internal suspend fun AuthInteractorImpl.signInRequest(
    appVersion: String
): Response<ResponseStatus> =
    authApi.registerDevice(DeviceRequest(appVersion = appVersion))
