/*
 * Glide-style callback that puts a loaded drawable into a given image view.
 */
package ua.com.wl.presentation.screens.chain

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.transition.Transition

internal class ImageLoadCallback(private val imageView: AppCompatImageView) :
    (Drawable, Transition<in Drawable>?) -> Unit {

    override fun invoke(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        // The transition argument is ignored.
        imageView.setImageDrawable(resource)
    }
}
