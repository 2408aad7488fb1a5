/*
 * Returns a Boolean callback that ignores its argument and passes state to d1_2.F.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import com.google.android.play.core.assetpacks.d1_2

internal fun SignUpFragmentVM.updateProfileStarted(): (Boolean) -> Unit =
    { d1_2.F(state) }
