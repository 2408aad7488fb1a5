package ua.com.wl.presentation.screens.article

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import j3.d

/**
 * The second callback argument is ignored, and the drawable is simply set on the view.
 */
fun articleImageCallback(imageView: AppCompatImageView): (Drawable, d<in Drawable>?) -> Unit =
    { resource, _ ->
        imageView.setImageDrawable(resource)
    }
