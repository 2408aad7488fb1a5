package navigation

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a_2
import androidx.fragment.app.d0_2
import androidx.lifecycle.t_2
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import io.uployal.chilltime.R
import kotlin.jvm.internal.Ref
import x6.d

/**
 * Switches between the NavHostFragments of the bottom navigation's graphs when an item is selected.
 */
internal class NavItemSelectedListener(
    private val fragmentManager: FragmentManager,
    private val graphIdToTagMap: SparseArray<String>,
    private val selectedItemTag: Ref.ObjectRef<String?>,
    private val firstFragmentTag: String,
    private val isOnFirstFragment: Ref.BooleanRef,
    private val selectedNavController: t_2<NavController>
) : d.b_2 {

    override fun b(item: MenuItem): Boolean {
        // While P() is true, the selection is refused and no state is changed.
        if (fragmentManager.P()) return false

        val newlySelectedItemTag = graphIdToTagMap.get(item.itemId)
        // Selecting the item that is already selected returns false and leaves the back stack as
        // it is.
        if (selectedItemTag.element != newlySelectedItemTag) {
            // Pop everything above the first fragment (the "fixed start destination")
            fragmentManager.S(firstFragmentTag, 1)
            val selectedFragment = fragmentManager.F(newlySelectedItemTag) as NavHostFragment
            val firstFragmentGraphTag = firstFragmentTag

            // Fragment transact to the selected fragment
            if (firstFragmentGraphTag != newlySelectedItemTag) {
                a_2(fragmentManager).apply {
                    b = R.anim.nav_default_enter_anim
                    c = R.anim.nav_default_exit_anim
                    d_3 = R.anim.nav_default_pop_enter_anim
                    e = R.anim.nav_default_pop_exit_anim
                    b(d0_2.a_2(7, selectedFragment))
                }.apply { o(selectedFragment) }
                    .also { transaction ->
                        // Detach the first fragment once for every other graph
                        val nGraphs = graphIdToTagMap.size()
                        if (nGraphs > 0) {
                            var graphIdx = 0
                            while (true) {
                                graphIdToTagMap.keyAt(graphIdx)
                                // With 3 graphs and the second one selected, k() gets the same
                                // first fragment twice, once for the first graph and once for the
                                // third.
                                if (graphIdToTagMap.valueAt(graphIdx) != newlySelectedItemTag) {
                                    // Throws if no fragment with the first fragment's tag is
                                    // registered.
                                    val f = fragmentManager.F(firstFragmentGraphTag)!!
                                    transaction.k(f)
                                }
                                if (graphIdx + 1 >= nGraphs) {
                                    break
                                }
                                graphIdx += 1
                            }
                        }

                        // The entry is named with the first fragment's tag, so the next pop by
                        // that name removes this transaction again.
                        transaction.c(firstFragmentGraphTag)
                    }
                    .apply { p = true }
                    .d()
            }

            // The state is updated only after the transaction is committed; the back stack
            // listener reads isOnFirstFragment.
            selectedItemTag.element = newlySelectedItemTag
            isOnFirstFragment.element = selectedItemTag.element == firstFragmentGraphTag
            // Other code gets the new host's controller only through this holder.
            selectedNavController.m(selectedFragment.z0())
            return true
        }
        return false
    }
}
