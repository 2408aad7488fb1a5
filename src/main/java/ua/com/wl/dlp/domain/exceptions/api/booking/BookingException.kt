/*
 * Booking API exception that gives a dedicated message for HTTP 400 responses and otherwise uses
 * ApiException's mapping.
 */
package ua.com.wl.dlp.domain.exceptions.api.booking

import android.content.Context

import io.uployal.chilltime.R

import retrofit2.HttpException

import ua.com.wl.dlp.domain.exceptions.api.ApiException

class BookingException(message: String?, cause: Throwable?) : ApiException(message, cause) {

    override fun getLocalizedMessage(context: Context): String =
        if ((cause as? HttpException)?.code() == 400) {
            context.getString(R.string.dlp_error_booking_400)
        } else super.getLocalizedMessage(context)
}
