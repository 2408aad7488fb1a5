/*
 * Wraps one ProfileRequest in a suspend action that passes it to the fragment's view model through
 * updateProfile.
 */
package ua.com.wl.presentation.screens.other

import app.data.profile.ProfileRequest

fun OtherFragment.newUpdateProfileAction(request: ProfileRequest): UpdateProfileAction {
    return UpdateProfileAction(this, request)
}

class UpdateProfileAction internal constructor(
    private val fragment: OtherFragment,
    private val request: ProfileRequest
) {
    suspend operator fun invoke() {
        // With no view model the request is dropped and invoke returns without error.
        val viewModel = fragment.viewModel ?: return
        viewModel.updateProfile(request)
    }
}
