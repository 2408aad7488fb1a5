/*
 * Each invoke returns a new click listener that moves the ordering fragment's NavController up one
 * destination.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.view.View
import androidx.navigation.fragment.NavHostFragment

class ToolbarBackClickProvider(
    private val fragment: OrderingFragment
) : () -> View.OnClickListener {
    override fun invoke(): View.OnClickListener =
        View.OnClickListener {
            NavHostFragment.findNavController(fragment).navigateUp()
        }
}
