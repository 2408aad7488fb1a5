/*
 * Returns a callback that ignores the ProfileResponse and passes state with
 * SignUpNavigation.GoNext to d1_2.n0.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import com.google.android.play.core.assetpacks.d1_2
import app.profile.ProfileResponse

internal fun SignUpFragmentVM.updateProfileSuccess(): (ProfileResponse) -> Unit =
    { d1_2.n0(state, SignUpNavigation.GoNext) }
