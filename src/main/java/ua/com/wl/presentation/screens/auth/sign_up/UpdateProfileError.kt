/*
 * Returns a callback that passes each Throwable, with state, to d1_2.v.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import com.google.android.play.core.assetpacks.d1_2

internal fun SignUpFragmentVM.updateProfileError(): (Throwable) -> Unit =
    { error -> d1_2.v(state, error) }
