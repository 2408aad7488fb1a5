/*
 * Database query failure with one fixed localized message; it extends Exception directly, outside
 * the CoreException hierarchy.
 */
package ua.com.wl.dlp.domain.exceptions.db

import android.content.Context

import io.uployal.chilltime.R

open class SqLiteQueryException(message: String? = null) : Exception(message, null) {

    open fun getLocalizedMessage(context: Context): String =
        context.getString(R.string.dlp_error_db_query)
}
