package app.rate;

import ratings.OrderRating;

/**
 * Answer of GET api/mobile/v1/consumer/last-order-rate/ and of the single order-rate look-up:
 * the rating, comment and rated order, in the same shape as the answer to submitting a rating,
 * so it is processed as one.
 */
public final class LastOrderRate extends OrderRating {
}
