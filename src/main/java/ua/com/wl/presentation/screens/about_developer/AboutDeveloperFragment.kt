/*
 * Builds the about-developer screen, which has a back toolbar, a tappable link line and a version
 * line. onCreateView inflates the layout into the TextPairBinding4 binding. onViewCreated then
 * reads that binding and the injected appBuildConfig, so both must be set first. Tapping the first
 * text opens a link read from string resources. The second text shows the app version name.
 */
package ua.com.wl.presentation.screens.about_developer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import annotations.ScreenAnnotation
import com.google.android.play.core.appupdate.t_2
import config.AppBuildConfig
import app.databinding.TextPairBinding4
import app.ui.fragment.BaseFragment
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlinx.coroutines.e0_2
import toolbar.ScreenCallbacks
import toolbar.ToolbarContent
import toolbar.ToolbarHost
import ua.com.wl.core.extensions.widgets.clicks

@ScreenAnnotation
class AboutDeveloperFragment : BaseFragment(), ToolbarHost, ScreenCallbacks {

    /**
     * The toolbar shows a back icon, and its click calls navigateUp, which pops this screen off
     * the navigation stack.
     */
    override fun getToolbarContent(): ToolbarContent = e0_2.A { toolbarContent: ToolbarContent.Builder ->
        toolbarContent.navigationIcon {
            R.drawable.ic_nav_back
        }
        toolbarContent.title {
            e0_2.j(this@AboutDeveloperFragment)?.let { e0_2.n(it) }
        }
        toolbarContent.navigationClick {
            View.OnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * This is assigned only in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TextPairBinding4

    @Inject
    lateinit var appBuildConfig: AppBuildConfig

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result is cast to TextPairBinding4, so the layout passed here must produce that
        // binding type.
        binding =
            t_2.H(inflater, R.layout.fragment_about_developer, container, false, 4) as TextPairBinding4
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Clicks are throttled and tied to a scope built from this fragment, so quick repeated
        // taps do not start the viewer several times.
        binding.firstText.clicks(
            throttle = t_2.B(1),
            scope = t_2.D(this),
        ) {
            // ACTION_VIEW with the parsed URI lets the system choose which app opens the link.
            Uri.parse(getString(R.string.other_text_about_developer_open_link))?.let { uri ->
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
        // versionName fills the format argument of the version string resource.
        binding.secondText.text =
            getString(R.string.other_text_about_developer_version, appBuildConfig.versionName)
    }
}
