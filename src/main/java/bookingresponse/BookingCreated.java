package bookingresponse;

/**
 * The reservation POST /api/mobile/v2/reservation/ has just created, as it answers (bare, without
 * ItemResponse); the same fields as a list item.
 */
public final class BookingCreated extends BookingSummary {
}
