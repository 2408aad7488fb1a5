/*
 * Saves the profile. The trimmed email value goes through d1_2.a0, and the trimmed promoCode is
 * added only when configurator is enabled. Both are wrapped in ProfileRequestNameAction, passed
 * through d.E and sent to saveProfileSettings, whose Result is returned.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import com.facebook.appevents.ml.d
import com.google.android.play.core.assetpacks.d1_2
import app.profile.ProfileResponse
import ua.com.wl.dlp.domain.Result

internal suspend fun SignUpFragmentVM.updateProfileRequest(): Result<ProfileResponse> {
    // Stays null when the feature is off or promoCode holds null.
    var referralCode: String? = null
    val name = d1_2.a0(email.value?.trim())
    // The referral code is only sent when the feature is enabled
    if (configurator.isEnabled()) {
        referralCode = promoCode.value?.trim()
    }
    val requestName = d.E(ProfileRequestNameAction(name, referralCode))
    return consumerInteractor.saveProfileSettings(requestName)
}
