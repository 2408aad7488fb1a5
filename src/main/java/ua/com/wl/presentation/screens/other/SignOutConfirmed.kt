/*
 * Dialog callback that ignores the dialog passed in and calls the fragment's signOut with false.
 */
package ua.com.wl.presentation.screens.other

import com.afollestad.materialdialogs.MaterialDialog

internal class SignOutConfirmed(private val fragment: OtherFragment) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        fragment.signOut(false)
    }
}
