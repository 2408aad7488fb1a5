package ua.com.wl.presentation.screens.coupons

import android.graphics.drawable.Drawable

internal class CouponItemViewHolderOnSafeBind1(
    private val holder: CouponsAdapter.CouponItemViewHolder
) : (Drawable?) -> Unit {

  /**
   * A null drawable clears the image instead of keeping the old one.
   */
  override fun invoke(res: Drawable?) {
    holder.binding.imageView.setImageDrawable(res)
  }
}
