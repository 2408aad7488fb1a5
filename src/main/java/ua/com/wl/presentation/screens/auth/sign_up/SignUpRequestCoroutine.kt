/*
 * Builds a sign-up request from the view model's district, phone and card number values, trimming
 * the phone and card number. It then sends the request through authInteractor.changePassword with
 * the app's platform and returns that result.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import com.google.android.play.core.assetpacks.requireValue
import authrequest.SignUpRequest
import app.auth.response.SignResponse
import ua.com.wl.dlp.domain.Result

internal suspend fun SignUpFragmentVM.signUpRequest(): Result<SignResponse> {
    val request: SignUpRequest = authrequest.signUpRequest {
        setDistrictId { districtIndex.requireValue() }
        setPhone { phoneNumber.requireValue().trim() }
        setIdentifier { cardNumber.requireValue().trim() }
    }
    return authInteractor.changePassword(request, appBuildConfig.platform)
}
