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

/** The coupon row's image: the holder's binding is an item_coupon binding. */
private val androidx.databinding.ViewDataBinding.imageView
  get() = (this as app.databinding.ItemCardBinding).imageView
