/*
 * Returns a callback that puts a loaded drawable into the given image view and ignores the
 * transition argument.
 */
package ua.com.wl.presentation.screens.article

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.transition.Transition

fun articleImageCallback(imageView: AppCompatImageView): (Drawable, Transition<in Drawable>?) -> Unit =
    { resource, _ ->
        imageView.setImageDrawable(resource)
    }
