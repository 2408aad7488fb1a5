/*
 * Concrete CoreException that always resolves to the generic runtime error string, serving as the
 * fallback for its subclasses.
 */
package ua.com.wl.dlp.domain.exceptions

import android.content.Context

import io.uployal.chilltime.R

@Suppress("Unused")
open class CoreRuntimeException(
    message: String? = null,
    cause: Throwable? = null
) : CoreException(message, cause) {

    override fun getLocalizedMessage(context: Context): String =
        context.getString(R.string.dlp_error_runtime)
}
