/*
 * Shows a two-tab pager whose first page is OrdersFragment and second is PreOrdersFragment, with
 * tab titles set through TabLayoutMediator. The binding is built once and kept across view
 * recreation. onCreateView records whether the kept binding was reused, and onViewCreated reads
 * that flag to decide whether to set up the pager. The fragment also supplies a toolbar with the
 * app logo and main menu.
 */
package ua.com.wl.presentation.screens.purchases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import annotations.ScreenAnnotation
import app.ui.fragment.BaseFragment
import com.afollestad.materialdialogs.utils.a_2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.appupdate.t_2
import app.databinding.TabPagerBinding2
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragment

@ScreenAnnotation
class PurchasesFragment : BaseFragment(), ToolbarHost {

  companion object {
    const val INITIAL_POSITION = 0
  }

  private lateinit var binding: TabPagerBinding2

  // Set when the view is created again from the kept binding; the pager setup is then skipped.
  private var bindingReused = false

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The first call builds the binding. Later calls return the same view tree, so the pager keeps
    // its adapter and current page.
    if (!::binding.isInitialized) {
      binding = t_2.H(inflater, R.layout.fragment_purchases, container, false, 4) as TabPagerBinding2
    } else {
      bindingReused = true
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val ui = binding
    // When the views are reused, the existing adapter and mediator stay in place and are not built
    // again.
    if (bindingReused) return
    val adapter = object : FragmentStateAdapter(this) {
      // This count must match the positions handled in createFragment and in the tab title lambda,
      // because any other position throws.
      override fun getItemCount(): Int = 2

      override fun createFragment(position: Int): Fragment = when (position) {
        0 -> OrdersFragment()
        1 -> PreOrdersFragment()
        else -> error("Invalid view pager position")
      }
    }
    // The framework does not save or restore the pager's own view state.
    ui.viewPager.isSaveEnabled = false
    // With a limit of 2 and only two pages, both pages stay created while the user switches tabs.
    ui.viewPager.offscreenPageLimit = 2
    t_2.u(a_2.M(ui.viewPager))
    ui.viewPager.adapter = adapter

    // The lambda gives each tab its title: position 0 gets the orders title and position 1 gets
    // the preorders title.
    TabLayoutMediator(ui.tabLayout, ui.viewPager) { tab, position ->

      val textRes = when (position) {
        0 -> R.string.orders
        1 -> R.string.preorders
        else -> error("Invalid view pager position")
      }
      tab.setText(textRes)
    }.attach()
  }

  override fun getToolbarContent(): ToolbarContent = toolbarContent {
    logo { R.drawable.ic_app_logo_toolbar }
    menu { R.menu.menu_main }
  }
}
