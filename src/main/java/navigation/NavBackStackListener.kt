package navigation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Keeps the bottom navigation and the selected NavController in step with the fragment back stack.
 */
internal class NavBackStackListener(
    private val isOnFirstFragment: Ref.BooleanRef,
    private val fragmentManager: FragmentManager,
    private val firstFragmentTag: String,
    private val navigationBarView: BottomNavigationView,
    private val firstFragmentGraphId: Ref.IntRef,
    private val selectedNavController: MutableLiveData<NavController>
) : FragmentManager.OnBackStackChangedListener {

    /**
     * Runs the two checks in order: first the bottom item, then the selected controller's graph.
     */
    override fun onBackStackChanged() {
        // Select the first item again once the first fragment is no longer in the back stack
        if (!isOnFirstFragment.element) {
            // A null back stack counts as empty, so the first item is selected again.
            val backStackSize = fragmentManager.backStackEntryCount
            var fragmentInBackStack = false
            for (index in 0 until backStackSize) {
                val fragmentBackStackEntry = fragmentManager.getBackStackEntryAt(index)
                if (fragmentBackStackEntry.name == firstFragmentTag) {
                    fragmentInBackStack = true
                    break
                }
            }

            // Only when no entry anywhere in the back stack carries the first fragment's tag.
            if (!fragmentInBackStack) navigationBarView.selectedItemId = firstFragmentGraphId.element
        }

        // Reset the graph if the currentDestination is not valid
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) controller.navigate(controller.graph.id, null)
        }
    }
}
