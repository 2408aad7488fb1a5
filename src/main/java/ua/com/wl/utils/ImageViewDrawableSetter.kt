/*
 * Function object that puts the given drawable into the wrapped view, and null clears the image.
 */
package ua.com.wl.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

class ImageViewDrawableSetter(private val view: ImageView) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }
}
