/*
 * Shows the preference screen inflated from R.xml.settings, with its values stored in the
 * PermissionPreferences file, and gives the toolbar host a back icon, a title and a click handler
 * that navigates up.
 */
package ua.com.wl.presentation.screens.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceFragmentCompat
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost

class SettingsFragment : PreferenceFragmentCompat(), ToolbarHost {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The switch is read back by app.preferences.PermissionPreferences, which keeps its own file.
        preferenceManager.sharedPreferencesName = "PermissionPreferences"
        // The file name is set first because the preferences inflated here bind to whichever file
        // the manager names at this point, so swapping these two steps would store the switch in
        // the default file.
        setPreferencesFromResource(R.xml.settings, rootKey)
    }

    override fun getToolbarContent(): ToolbarContent {
        return toolbarContent {
            navigationIcon { R.drawable.ic_nav_back }
            title {
                e0_2.j(this@SettingsFragment)?.let { e0_2.n(it) }
            }
            navigationClick {
                View.OnClickListener { findNavController().navigateUp() }
            }
        }
    }
}
