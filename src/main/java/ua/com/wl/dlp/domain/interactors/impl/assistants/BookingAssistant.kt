/*
 * Keeps the local booking table in step with booking data from the server, using Room
 * transactions. Paged lists, single bookings, a newly created booking and a consumer rejection
 * each have their own method, and each one checks whether the id is already stored before
 * upserting a row. Order matters for paging: page 1 clears the table, so later pages only add to
 * what page 1 wrote.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import bookingresponse.BookingResponse as Booking
import bookingresponse.BookingCreated
import bookingresponse.BookingSummary
import com.afollestad.materialdialogs.utils.a_2
import com.facebook.appevents.ml.d
import booking.Booking as BookingEntity
import shop.BookingDetails
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.api.responses.embedded.booking.BookingStatusEnum as BookingStatus
import api.response.Pagination
import ua.com.wl.dlp.data.db.shopDao

/**
 * Every public method runs inside withTransaction, so each exists-check and the writes that follow
 * it commit together or not at all.
 */
class BookingAssistant(private val database: UployalDatabase) {

    private val bookingDao get() = database.shopDao

    suspend fun processBookingsResponse(countPerPage: Int, pagedResponse: Pagination<BookingSummary>) =
        database.withTransaction {
            pagedResponse.run {
                // Only the first page wipes the table; later pages keep the earlier pages' rows
                // and add to them.
                if (currentPage == 1)
                    bookingDao.deleteAll()
                data.forEachIndexed { index, summary ->
                    val position = d.f(currentPage, countPerPage, index)
                    // For an id that is already stored, the stored row is passed in with the
                    // summary and the position. For a new id, null is passed instead.
                    if (bookingDao.exists(summary.id)) {
                        val existingBooking = bookingDao.getById(summary.id)
                        val mergedBooking = a_2.w0(summary, position, existingBooking)
                        bookingDao.upsert(mergedBooking)
                    } else {
                        val booking = a_2.w0(summary, position, null)
                        bookingDao.upsert(booking)
                    }
                }
            }
        }

    suspend fun processBookingResponse(bookingResponse: Booking): Unit = database.withTransaction {
        if (!bookingDao.exists(bookingResponse.id)) {
            val booking = d.R(bookingResponse, null)
            bookingDao.upsert(booking)
        } else {
            val existingBooking = bookingDao.getById(bookingResponse.id)
            val mergedBooking = d.R(bookingResponse, existingBooking)
            bookingDao.upsert(mergedBooking)
        }
    }

    suspend fun processBookedResponse(bookedResponse: BookingCreated): Unit = database.withTransaction {
        // A repeated created event returns early, so existing rows are not shifted a second time.
        if (bookingDao.exists(bookedResponse.id))
            return@withTransaction
        // Shifting all booking items to insert current booking item on top
        bookingDao.getAll().forEach { item ->
            item.copy(item.id, item.status, item.dateTimeFrom, item.dateTimeTo, item.tablesCount, item.isSingleTable, item.guestsCount, item.childGuestsCount, item.isPreOrderedExists, item.isSmokingPlaceNeeds, item.comment, item.shop).apply {
                // For example, rows at positions 0, 1 and 2 become 1, 2 and 3, which frees
                // position 0 for the new booking.
                position = item.position + 1
                bookingDao.upsert(this)
            }
        }
        with(bookedResponse) {
            val shopInfo =
                BookingDetails(shop.id, shop.name, null, shop.address, null)
            // Java constructor, so the arguments are positional; tablesCount is left null.
            val bookingDetails = BookingEntity(
                id,
                status,
                dateTimeFrom,
                dateTimeTo,
                null,
                isSingleTable,
                guestsCount,
                childGuestsCount,
                isPreOrderedExists,
                isSmokingPlaceNeeds,
                comment,
                shopInfo
            )
            // Position is not a constructor argument, so it is set after construction.
            bookingDetails.position = 0
            bookingDao.upsert(bookingDetails)
        }
    }

    suspend fun processBookingRejectedResponse(bookingId: Int): Unit = database.withTransaction {
        if (!bookingDao.exists(bookingId)) return@withTransaction
        // getById may return null. In that case the safe call skips the update.
        val booking = bookingDao.getById(bookingId)
        booking?.copy(booking.id, BookingStatus.REJECTED_BY_CONSUMER.value, booking.dateTimeFrom, booking.dateTimeTo, booking.tablesCount, booking.isSingleTable, booking.guestsCount, booking.childGuestsCount, booking.isPreOrderedExists, booking.isSmokingPlaceNeeds, booking.comment, booking.shop)?.apply {
            // The copy call does not take position as an argument, so the stored value is carried
            // over by hand.
            position = booking.position
            bookingDao.upsert(this)
        }
    }
}
