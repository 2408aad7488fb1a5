/*
 * Row click handler that passes its item to the adapter's onItemClick, and does nothing when none
 * is set.
 */
package ua.com.wl.presentation.screens.coupons

import android.view.View
import coupon.AvailableItem

internal class CouponItemViewHolderOnSafeBind3(
    private val adapter: CouponsAdapter,
    private val item: AvailableItem
) : suspend (View) -> Unit {

  override suspend fun invoke(view: View) {
    adapter.onItemClick?.invoke(item)
  }
}
