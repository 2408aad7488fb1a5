/*
 * Hosts a two-page tab screen: pager position 0 shows MapFragment, position 1 shows ShopsFragment,
 * tab titles come from a string array, and the toolbar's close item navigates up. The binding is
 * built once and kept in the fragment instance. When the view is rebuilt, onCreateView returns the
 * same root and sets bindingReused. onViewCreated then skips pager setup, because the adapter and
 * tab mediator are already attached to that view.
 */
package ua.com.wl.presentation.screens.establishments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.afollestad.materialdialogs.utils.a_2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.appupdate.t_2
import app.databinding.TabPagerBinding3
import app.ui.fragment.BaseFragment
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import toolbar.ScreenCallbacks
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.presentation.screens.establishments.map.MapFragment
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment

class EstablishmentsFragment : BaseFragment(), ToolbarHost, ScreenCallbacks {
    /**
     * Set once onCreateView finds the binding already built, and never cleared, so pager setup in
     * onViewCreated runs only for the first view.
     */
    private var bindingReused = false
    private lateinit var binding: TabPagerBinding3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_establishments,
                container,
                false,
            )
        } else {
            bindingReused = true
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!bindingReused) {
            val a1: FragmentStateAdapter =
                object : FragmentStateAdapter(this@EstablishmentsFragment) {
                    override fun getItemCount(): Int {
                        return 2
                    }

                    override fun createFragment(pos: Int): Fragment {
                        return when (pos) {
                            0 -> {
                                MapFragment()
                            }

                            1 -> {
                                ShopsFragment()
                            }

                            else -> {
                                error("Invalid view pager position")
                            }
                        }
                    }
                }

            // Turns off the pager's own view-state saving and disables swiping, so pages change
            // only by tapping a tab.
            binding.viewPager.isSaveEnabled = false
            binding.viewPager.isUserInputEnabled = false
            // With two pages, a limit of 2 keeps both alive once created, so switching tabs does
            // not rebuild the map or the list.
            binding.viewPager.offscreenPageLimit = 2
            t_2.u(a_2.M(binding.viewPager))
            binding.viewPager.adapter = a1
            // The mediator asks for a title for index 0 and index 1, so the string array must hold
            // at least two entries or the lookup throws.
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
            ) { tab, index -> tab.text = statuses[index] }.attach()
        }
    }

    /** The tab titles, by pager position: the map, then the shops list. */
    private val statuses: Array<String> get() = resources.getStringArray(R.array.establishments_tabs)

    override fun getToolbarContent(): ToolbarContent =
        toolbarContent {
            logo { R.drawable.ic_app_logo_toolbar }
            menu { R.menu.menu_close }
            // Consumes only the close item, returning true after navigating up; any other item
            // returns false so it is handled elsewhere.
            onMenuItemClick = { menuItem ->
                if (menuItem.itemId == R.id.menu_item_close) {
                    findNavController().navigateUp()
                    true
                } else {
                    false
                }
            }
        }

    companion object {
        /**
         * Pager position of the map page, matching the position createFragment uses for
         * MapFragment.
         */
        const val TAB_MAP = 0
    }
}
