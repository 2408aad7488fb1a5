/*
 * Twelve constants with no fields or methods; their ordinals follow the order they are declared
 * in.
 */
package ua.com.wl.data.extensions;

public enum NotificationOverallType {
    CARD,
    RANK,
    SHOP,
    OFFER,
    PROMO,
    COUPON,
    ARTICLE,
    BOOKING,
    PRE_ORDER,
    ORDER_RATE,
    TRANSACTIONS_HISTORY,
    FRIEND_INVITATION
}
