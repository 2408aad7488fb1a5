/*
 * Calls signOut on viewModel, and does nothing when viewModel is null.
 */
package ua.com.wl.presentation.screens.other

internal suspend fun OtherFragment.attachListeners17Launch() {
    viewModel?.signOut()
}
