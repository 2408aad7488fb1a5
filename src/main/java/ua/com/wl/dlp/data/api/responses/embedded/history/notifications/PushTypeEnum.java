package ua.com.wl.dlp.data.api.responses.embedded.history.notifications;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of a notification as the notifications API sends it ("show_push_type" of NotificationDataDto).
 * Every constant's value equals its name(); five kinds also come under a second name (alternate).
 */
public enum PushTypeEnum {

    @SerializedName("TEXT")
    TEXT("TEXT"),
    @SerializedName("SHOP")
    SHOP("SHOP"),
    @SerializedName(value = "RANK", alternate = {"ACHIEVEMENT"})
    RANK("RANK"),
    @SerializedName("OFFER")
    OFFER("OFFER"),
    @SerializedName(value = "ORDER", alternate = {"RATE_ORDER"})
    ORDER("ORDER"),
    @SerializedName("COUPON")
    COUPON("COUPON"),
    @SerializedName(value = "ARTICLE", alternate = {"NEWS"})
    ARTICLE("ARTICLE"),
    @SerializedName(value = "BOOKING", alternate = {"TABLE_RESERVATION"})
    BOOKING("BOOKING"),
    @SerializedName("PROMOTION")
    PROMOTION("PROMOTION"),
    @SerializedName("PRE_ORDER")
    PRE_ORDER("PRE_ORDER"),
    @SerializedName("SHOP_REWARD")
    SHOP_REWARD("SHOP_REWARD"),
    @SerializedName("BONUSES_REWARD")
    BONUSES_REWARD("BONUSES_REWARD"),
    @SerializedName("BIRTHDAY_REWARD")
    BIRTHDAY_REWARD("BIRTHDAY_REWARD"),
    @SerializedName("CASH_BACK_ACCRUED")
    CASH_BACK_ACCRUED("CASH_BACK_ACCRUED"),
    @SerializedName(value = "FRIEND_INVITATION", alternate = {"REF"})
    FRIEND_INVITATION("FRIEND_INVITATION"),
    @SerializedName("BALANCE_ATTACHED")
    BALANCE_ATTACHED("BALANCE_ATTACHED"),
    @SerializedName("BALANCE_DEBITED")
    BALANCE_DEBITED("BALANCE_DEBITED"),
    @SerializedName("BALANCE_REFUNDED")
    BALANCE_REFUNDED("BALANCE_REFUNDED"),
    @SerializedName("POSTPONED_ORDER_PAYMENT_FAILED")
    POSTPONED_ORDER_PAYMENT_FAILED("POSTPONED_ORDER_PAYMENT_FAILED");

    /*
     * The notifications screen names five kinds otherwise than the list rows do; each pair is one kind of the API.
     */
    public static final PushTypeEnum ACHIEVEMENT = RANK;
    public static final PushTypeEnum NEWS = ARTICLE;
    public static final PushTypeEnum TABLE_RESERVATION = BOOKING;
    public static final PushTypeEnum RATE_ORDER = ORDER;
    public static final PushTypeEnum REF = FRIEND_INVITATION;

    private final String value;

    PushTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
