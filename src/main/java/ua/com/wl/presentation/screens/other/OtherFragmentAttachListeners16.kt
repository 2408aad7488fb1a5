/*
 * Delegates directly to signOut, passing true.
 */
package ua.com.wl.presentation.screens.other

internal suspend fun OtherFragment.attachListeners16() {
    signOut(true)
}
