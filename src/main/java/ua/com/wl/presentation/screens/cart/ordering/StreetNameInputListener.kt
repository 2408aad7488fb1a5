/*
 * Feeds the emailInput field's textFlow into QueryCollector. The call suspends until that flow
 * ends, and returns at once when binding or emailInput is null.
 */
package ua.com.wl.presentation.screens.cart.ordering

import ua.com.wl.core.extensions.widgets.textFlow

class StreetNameInputListener(private val fragment: OrderingFragment) {

    suspend operator fun invoke() {
        fragment.binding?.emailInput?.textFlow(500L, false)
            ?.collect(QueryCollector(fragment))
    }
}
