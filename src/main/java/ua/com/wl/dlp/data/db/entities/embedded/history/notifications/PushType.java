/*
 * Fixed set of push categories whose constants each carry a string identical to their own constant
 * name, so getValue returns the same text as name() for every constant.
 */
package ua.com.wl.dlp.data.db.entities.embedded.history.notifications;

public enum PushType {

    TEXT("TEXT"),
    SHOP("SHOP"),
    RANK("RANK"),
    OFFER("OFFER"),
    ORDER("ORDER"),
    COUPON("COUPON"),
    ARTICLE("ARTICLE"),
    BOOKING("BOOKING"),
    PROMOTION("PROMOTION"),
    PRE_ORDER("PRE_ORDER"),
    SHOP_REWARD("SHOP_REWARD"),
    BONUSES_REWARD("BONUSES_REWARD"),
    BIRTHDAY_REWARD("BIRTHDAY_REWARD"),
    CASH_BACK_ACCRUED("CASH_BACK_ACCRUED"),
    FRIEND_INVITATION("FRIEND_INVITATION");

    private final String value;

    PushType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
