/*
 * Turns stored BookingParams into a BookingRequest, and gives Kotlin callers a copy helper. The
 * conversion fills a BookingRequestBuilder, then reads the values back out into BookingRequest's
 * positional constructor. The booking start is built by joining the date with a start time
 * converted for the configured time zone. The JvmName lets Java code call these functions through
 * BookingParamsKt.
 */
@file:JvmName("BookingParamsKt")

package ua.com.wl.dlp.data.db.entities.embedded.shop

import booking2.BookingRequest
import ua.com.wl.data.properties.Configurator
import ua.com.wl.utils.DateTimeUtils
import util.orZero

fun BookingParams.toBookingRequest(
    shopId: Int,
    configurator: Configurator
): BookingRequest {
    val builder = BookingRequest.BookingRequestBuilder().apply {
        // Inside apply, this is the builder, so every BookingParams field must be reached through
        // this@toBookingRequest.
        this.shopId = shopId
        // The date and the converted timeFrom are joined by a single space; timeFrom goes through
        // DateTimeUtils.convertTo24HourIf with configurator.timeZone.
        dateTimeFrom = "${this@toBookingRequest.date} ${this@toBookingRequest.timeFrom?.let { DateTimeUtils.convertTo24HourIf(it, configurator.timeZone) }}"
        // If isSingleTable is null, requireNotNull throws IllegalArgumentException, and no request
        // is built.
        isSingleTable = requireNotNull(this@toBookingRequest.isSingleTable)
        guestsCount = this@toBookingRequest.guestsCount.orZero()
        childGuestsCount = this@toBookingRequest.childGuestsCount.orZero()
        isPreOrderedExists = this@toBookingRequest.isPreOrderedExists
        isSmokingPlaceNeeds = this@toBookingRequest.isSmokingPlaceNeeds
        // trim drops leading and trailing whitespace; a null comment stays null.
        comment = this@toBookingRequest.comment?.trim()
    }

    // The arguments are positional, so their order must match the constructor's parameter order.
    // The two null slots are always null, whatever the params hold.
    return BookingRequest(
        builder.shopId,
        builder.dateTimeFrom,
        builder.guestsCount,
        null,
        builder.childGuestsCount,
        builder.isSingleTable,
        null,
        builder.isPreOrderedExists,
        builder.isSmokingPlaceNeeds,
        builder.comment
    )
}

/** Data-class style copy for Kotlin callers: the fields not named keep their values. */
fun BookingParams.copy(
    date: String? = this.date,
    timeFrom: String? = this.timeFrom,
    timeUntil: String? = this.timeUntil,
    isSingleTable: Boolean? = this.isSingleTable,
    guestsCount: String? = this.guestsCount,
    childGuestsCount: String? = this.childGuestsCount,
    isPreOrderedExists: Boolean? = this.isPreOrderedExists,
    isSmokingPlaceNeeds: Boolean? = this.isSmokingPlaceNeeds,
    comment: String? = this.comment
): BookingParams = BookingParams(
    date, timeFrom, timeUntil, isSingleTable, guestsCount, childGuestsCount, isPreOrderedExists,
    isSmokingPlaceNeeds, comment
)
