package navigation

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import io.uployal.chilltime.R
import kotlin.jvm.internal.Ref
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Switches between the NavHostFragments of the bottom navigation's graphs when an item is selected.
 */
internal class NavItemSelectedListener(
    private val fragmentManager: FragmentManager,
    private val graphIdToTagMap: SparseArray<String>,
    private val selectedItemTag: Ref.ObjectRef<String?>,
    private val firstFragmentTag: String,
    private val isOnFirstFragment: Ref.BooleanRef,
    private val selectedNavController: MutableLiveData<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // While isStateSaved is true, the selection is refused and no state is changed.
        if (fragmentManager.isStateSaved) return false

        val newlySelectedItemTag = graphIdToTagMap.get(item.itemId)
        // Selecting the item that is already selected returns false and leaves the back stack as
        // it is.
        if (selectedItemTag.element != newlySelectedItemTag) {
            // Pop everything above the first fragment (the "fixed start destination")
            fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
            val firstFragmentGraphTag = firstFragmentTag

            // Fragment transact to the selected fragment
            if (firstFragmentGraphTag != newlySelectedItemTag) {
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.nav_default_enter_anim,
                        R.anim.nav_default_exit_anim,
                        R.anim.nav_default_pop_enter_anim,
                        R.anim.nav_default_pop_exit_anim
                    )
                    attach(selectedFragment)
                }.apply { setPrimaryNavigationFragment(selectedFragment) }
                    .also { transaction ->
                        // Detach the first fragment once for every other graph
                        val nGraphs = graphIdToTagMap.size()
                        if (nGraphs > 0) {
                            var graphIdx = 0
                            while (true) {
                                graphIdToTagMap.keyAt(graphIdx)
                                // With 3 graphs and the second one selected, detach() gets the same
                                // first fragment twice, once for the first graph and once for the
                                // third.
                                if (graphIdToTagMap.valueAt(graphIdx) != newlySelectedItemTag) {
                                    // Throws if no fragment with the first fragment's tag is
                                    // registered.
                                    val f = fragmentManager.findFragmentByTag(firstFragmentGraphTag)!!
                                    transaction.detach(f)
                                }
                                if (graphIdx + 1 >= nGraphs) {
                                    break
                                }
                                graphIdx += 1
                            }
                        }

                        // The entry is named with the first fragment's tag, so the next pop by
                        // that name removes this transaction again.
                        transaction.addToBackStack(firstFragmentGraphTag)
                    }
                    .apply { setReorderingAllowed(true) }
                    .commit()
            }

            // The state is updated only after the transaction is committed; the back stack
            // listener reads isOnFirstFragment.
            selectedItemTag.element = newlySelectedItemTag
            isOnFirstFragment.element = selectedItemTag.element == firstFragmentGraphTag
            // Other code gets the new host's controller only through this holder.
            selectedNavController.value = selectedFragment.navController
            return true
        }
        return false
    }
}
