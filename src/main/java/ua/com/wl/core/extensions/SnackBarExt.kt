package ua.com.wl.core.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the error [message] in a long snackbar over the content of this context, which must be
 * an activity (a fragment's requireContext()).
 */
fun Context.snackBarError(@StringRes message: Int) {
    val content = (this as Activity).findViewById<View>(android.R.id.content)
    Snackbar.make(content, message, Snackbar.LENGTH_LONG).show()
}
