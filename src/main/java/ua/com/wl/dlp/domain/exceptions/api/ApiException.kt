/*
 * Exception for remote API failures that picks a network, parsing, SSL or server error string
 * based on its cause.
 */
package ua.com.wl.dlp.domain.exceptions.api

import android.content.Context

import com.facebook.appevents.ml.d

import io.uployal.chilltime.R

import ua.com.wl.dlp.domain.exceptions.CoreRuntimeException

open class ApiException(
    message: String? = null,
    cause: Throwable? = null
) : CoreRuntimeException(message, cause) {

    /**
     * The result of d.p(cause) is checked against five ApiErrorType cases; any other value goes to
     * the generic runtime string from CoreRuntimeException.
     */
    override fun getLocalizedMessage(context: Context): String =
        when (d.p(cause)) {
            ApiErrorType.NETWORK_CONNECTION -> context.getString(R.string.dlp_error_network_io)
            ApiErrorType.RESPONSE_PARSING -> context.getString(R.string.dlp_error_network_json)
            ApiErrorType.SSL_CERTIFICATE -> context.getString(R.string.dlp_error_network_ssl)
            ApiErrorType.INTERNAL_SERVER_ERROR -> context.getString(R.string.dlp_error_server)
            ApiErrorType.SERVER_UNREACHABLE -> context.getString(R.string.dlp_error_server_unreachable)
            else -> super.getLocalizedMessage(context)
        }
}
