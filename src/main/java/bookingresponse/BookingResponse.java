package bookingresponse;

/**
 * One reservation as GET /api/mobile/v2/reservation/{booking_id}/ returns it (bare, without
 * ItemResponse); the same fields as a list item.
 */
public final class BookingResponse extends BookingSummary {
}
