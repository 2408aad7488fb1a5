/*
 * Shows a two-tab pager in which each page is a SocialProjectsListFragment, and gives the screen a
 * toolbar with a back arrow. Page 0 is built with "is_active" true and page 1 with false, so both
 * tabs use the same list fragment and differ only in that argument. onCreateView runs before
 * onViewCreated and sets isBindingReused, which onViewCreated reads to decide whether to build the
 * adapter and tab mediator again.
 */
package ua.com.wl.presentation.screens.social_project.social_projects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import annotations.ScreenAnnotation
import app.ui.fragment.BaseFragment
import com.afollestad.materialdialogs.utils.a_2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.appupdate.t_2
import app.databinding.TabPagerBinding
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import tabs.TabConfigStrategy
import toolbar.ScreenCallbacks
import toolbar.ToolbarHost
import ua.com.wl.presentation.screens.social_project.social_project_list.SocialProjectsListFragment
import toolbar.toolbarContent

@ScreenAnnotation
class SocialProjectsFragment : BaseFragment(),
        ToolbarHost,
        ScreenCallbacks {

    /**
     * Set to true whenever onCreateView returns the binding it already holds, and never reset
     * afterwards, so every later onViewCreated skips the pager setup.
     */
    private var isBindingReused = false
    private lateinit var binding: TabPagerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View {
        // The binding is kept across view recreation so the pager is set up only once
        if (!::binding.isInitialized) {
            binding = t_2.H(
                    inflater,
                    R.layout.fragment_social_projects,
                    container,
                    false,
                    4)
        } else {
            isBindingReused = true
        }
        return binding.root
    }

    /**
     * The title is e0_2.n applied to the result of e0_2.j, or null when e0_2.j returns null.
     */
    override fun getToolbarContent() = toolbarContent {
        navigationIcon { R.drawable.ic_nav_back }
        title { e0_2.j(this@SocialProjectsFragment)?.let { e0_2.n(it) } }
        navigationClick {
            View.OnClickListener {
                // Pops this screen from the navigation back stack when the toolbar's back arrow is
                // tapped.
                findNavController().navigateUp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isBindingReused) {
            // The adapter is tied to this fragment, so the page fragments it creates are child
            // fragments that follow this fragment's lifecycle.
            val adapter = object : FragmentStateAdapter(this) {

                // With a count of two, only positions 0 and 1 are requested, and any other
                // position reaches the throwing else branch.
                override fun getItemCount() = 2

                override fun createFragment(position: Int): Fragment {

                    return when (position) {
                        // Current
                        0 -> SocialProjectsListFragment().apply {
                            arguments = Bundle().apply {
                                putBoolean("is_active", true)
                            }
                        }

                        // Previous
                        1 -> SocialProjectsListFragment().apply {
                            arguments = Bundle().apply {
                                putBoolean("is_active", false)
                            }
                        }
                        else -> throw IllegalStateException("Invalid view pager position")
                    }
                }
            }

            binding.viewPager.apply {
                // Turning off the view's own state saving keeps the pager from saving and
                // restoring its page state together with this fragment's view hierarchy.
                isSaveEnabled = false
                // A limit of 2 with only two pages keeps both list pages attached, so switching
                // tabs does not recreate either one.
                offscreenPageLimit = 2
                t_2.u(a_2.M(this))
                this.adapter = adapter
            }

            // Links the tabs to the pager, so selecting a tab or swiping a page keeps the two in
            // step.
            TabLayoutMediator(binding.tabLayout,
                    binding.viewPager,
                    TabConfigStrategy(this, 8)).attach()
        }
    }

    companion object {

        /**
         * Index 0 is the page that gets is_active set to true.
         */
        const val DEFAULT_POSITION = 0
    }
}
