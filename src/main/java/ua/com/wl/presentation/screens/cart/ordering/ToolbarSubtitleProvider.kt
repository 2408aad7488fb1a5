/*
 * Gives the subtitle as e0_2.n of e0_2.j(fragment), or null when j returns null.
 */
package ua.com.wl.presentation.screens.cart.ordering

import kotlinx.coroutines.e0_2

class ToolbarSubtitleProvider(
    private val fragment: OrderingFragment
) : () -> String? {
    override fun invoke(): String? =
        e0_2.j(fragment)?.let { e0_2.n(it) }
}
