/*
 * Puts a loaded coupon drawable into the image view, in full colour when the coupon is available
 * and in grey otherwise; the parameters follow the shape of Glide's resource-ready callback.
 */
package ua.com.wl.presentation.screens.coupon

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import coupon.AvailableItem
import com.bumptech.glide.request.transition.Transition

class CouponImageAction(
    private val imageView: AppCompatImageView,
    private val coupon: AvailableItem,
) {
    operator fun invoke(
        resource: Drawable,
        transition: Transition<in Drawable>?,
    ) {
        imageView.setImageDrawable(resource)
        imageView.colorFilter = ColorMatrixColorFilter(
            ColorMatrix().apply {
                setSaturation(
                    when (coupon.isAvailable()) {
                        true -> 1f
                        false -> 0f
                    },
                )
            },
        )
    }
}
