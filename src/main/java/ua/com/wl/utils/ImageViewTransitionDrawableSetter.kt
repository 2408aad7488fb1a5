/*
 * Two-argument function object taking a Glide drawable and transition; it sets the drawable at
 * once and ignores the transition, so no animation runs.
 */
package ua.com.wl.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.transition.Transition

class ImageViewTransitionDrawableSetter(private val view: ImageView) : (Drawable, Transition<in Drawable>?) -> Unit {
    override fun invoke(res: Drawable, transition: Transition<in Drawable>?) {
        view.setImageDrawable(res)
    }
}
