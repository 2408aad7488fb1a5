/*
 * Suspends on the view model's signOut when it is an OtherFragmentVM.
 */
package ua.com.wl.presentation.screens.other

internal suspend fun OtherFragment.runSignOut() {
    (viewModel as? OtherFragmentVM)?.signOut()
}
