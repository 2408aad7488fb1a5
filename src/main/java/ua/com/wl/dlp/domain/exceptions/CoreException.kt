/*
 * Abstract base exception whose subclasses must build a user-facing message from an Android
 * Context.
 */
package ua.com.wl.dlp.domain.exceptions

import android.content.Context

abstract class CoreException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause) {

    abstract fun getLocalizedMessage(context: Context): String
}
