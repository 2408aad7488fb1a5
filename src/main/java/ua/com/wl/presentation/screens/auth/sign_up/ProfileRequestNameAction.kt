/*
 * Fills a profile request builder with the wrapped first name, patronymic and family name plus the
 * given email, which may be null. It can be passed wherever a builder lambda is expected.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import app.data.profile.ProfileRequest
import ua.com.wl.utils.NameWrapper

internal class ProfileRequestNameAction(
    private val names: NameWrapper,
    private val email: String?,
) : (ProfileRequest.ProfileRequestBuilder) -> Unit {
    override fun invoke(profile: ProfileRequest.ProfileRequestBuilder) {
        profile.setFirstName { names.firstName }
        profile.setPatronymic { names.patronymic }
        profile.setLastName { names.familyName }
        profile.setEmail { email }
    }
}
