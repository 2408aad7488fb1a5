/*
 * Opens the rate-order destination, passing the given rate id in a Bundle under "rate_id".
 */
package ua.com.wl.presentation.screens.purchases.orders

import android.os.Bundle
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

internal fun OrdersFragment.onRateOrderClick(rateId: Int) {
    // When this lookup returns null, nothing is navigated.
    e0_2.d(this, R.id.purchasesFragment)?.run {
        navigate(
            R.id.rateOrder,
            Bundle().apply { putInt("rate_id", rateId) }
        )
    }
}
