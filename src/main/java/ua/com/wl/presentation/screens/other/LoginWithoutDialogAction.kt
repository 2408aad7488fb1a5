/*
 * Signs out through the view model, launched in the fragment's lifecycle scope; it does nothing
 * when the view model is not an OtherFragmentVM.
 */
package ua.com.wl.presentation.screens.other

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class LoginWithoutDialogAction(private val fragment: OtherFragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            (fragment.viewModel as? OtherFragmentVM)?.signOut()
        }
    }
}
