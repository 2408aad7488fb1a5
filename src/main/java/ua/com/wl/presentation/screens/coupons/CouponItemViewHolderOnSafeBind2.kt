/*
 * Glide target callback for a coupon row. It shows the loaded drawable and tints it by the item's
 * availability.
 */
package ua.com.wl.presentation.screens.coupons

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import coupon.AvailableItem

internal class CouponItemViewHolderOnSafeBind2(
    private val holder: CouponsAdapter.CouponItemViewHolder,
    private val item: AvailableItem
) : (Drawable, Transition<in Drawable>?) -> Unit {

  override fun invoke(res: Drawable, transition: Transition<in Drawable>?) {
    holder.binding.imageView.setImageDrawable(res)
    val imageView = holder.binding.imageView
    // Full colour for available items, greyscale otherwise
    val saturation = if (item.isAvailable) 1f else 0f
    val matrix = ColorMatrix()
    matrix.setSaturation(saturation)
    // The filter belongs to the ImageView, not the drawable, so it stays on any later image until
    // it is set again.
    imageView.setColorFilter(ColorMatrixColorFilter(matrix))
  }
}

/** The coupon row's image: the holder's binding is an item_coupon binding. */
private val androidx.databinding.ViewDataBinding.imageView
  get() = (this as app.databinding.ItemCardBinding).imageView
