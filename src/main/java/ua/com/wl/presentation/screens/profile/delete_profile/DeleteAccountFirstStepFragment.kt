/*
 * Shows the first step of account deletion by inflating its layout into an ActionButtonBinding. A
 * click on that button navigates to the second deletion step with an empty argument bundle. The
 * toolbar it supplies has a back icon whose click pops the navigation back stack.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActionButtonBinding
import com.google.android.play.core.appupdate.t_2
import app.ui.fragment.BaseFragment
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import toolbar.ScreenCallbacks
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.widgets.clicks

class DeleteAccountFirstStepFragment : BaseFragment(), ToolbarHost, ScreenCallbacks {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated result is cast to ActionButtonBinding, so the layout must produce that
        // binding type or the cast throws.
        binding = t_2.H(inflater, R.layout.fragment_delete_account_first_step, container, false, 4)
                as ActionButtonBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.button.clicks(t_2.B(1), scope = lifecycleScope) {
            // Navigation runs only when this lookup returns a non-null controller; a null result
            // makes the click do nothing.
            e0_2.d(this@DeleteAccountFirstStepFragment, R.id.deleteAccountFirstStepFragment)
                ?.navigate(R.id.deleteAccountSecondStepFragment, Bundle())
        }
    }

    override fun getToolbarContent(): ToolbarContent = toolbarContent {
        navigationIcon { R.drawable.ic_nav_back }
        // If the first call returns null, the title block yields null.
        title { e0_2.j(this@DeleteAccountFirstStepFragment)?.let { e0_2.n(it) } }
        navigationClick {
            View.OnClickListener {
                NavHostFragment.findNavController(this@DeleteAccountFirstStepFragment).popBackStack()
            }
        }
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it; an earlier read would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActionButtonBinding
}
