package ua.com.wl.dlp.data.api.responses.embedded.history.notifications;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of a notification as the notifications API sends it ("show_push_type" of NotificationDataDto).
 * Every constant's value equals its name().
 */
public enum PushTypeEnum {

    @SerializedName("TEXT")
    TEXT("TEXT"),
    @SerializedName("SHOP")
    SHOP("SHOP"),
    @SerializedName("RANK")
    RANK("RANK"),
    @SerializedName("OFFER")
    OFFER("OFFER"),
    @SerializedName("ORDER")
    ORDER("ORDER"),
    @SerializedName("COUPON")
    COUPON("COUPON"),
    @SerializedName("ARTICLE")
    ARTICLE("ARTICLE"),
    @SerializedName("NEWS")
    NEWS("NEWS"),
    @SerializedName("BOOKING")
    BOOKING("BOOKING"),
    @SerializedName("TABLE_RESERVATION")
    TABLE_RESERVATION("TABLE_RESERVATION"),
    @SerializedName("PROMOTION")
    PROMOTION("PROMOTION"),
    @SerializedName("PRE_ORDER")
    PRE_ORDER("PRE_ORDER"),
    @SerializedName("RATE_ORDER")
    RATE_ORDER("RATE_ORDER"),
    @SerializedName("REF")
    REF("REF"),
    @SerializedName("ACHIEVEMENT")
    ACHIEVEMENT("ACHIEVEMENT"),
    @SerializedName("SHOP_REWARD")
    SHOP_REWARD("SHOP_REWARD"),
    @SerializedName("BONUSES_REWARD")
    BONUSES_REWARD("BONUSES_REWARD"),
    @SerializedName("BIRTHDAY_REWARD")
    BIRTHDAY_REWARD("BIRTHDAY_REWARD"),
    @SerializedName("CASH_BACK_ACCRUED")
    CASH_BACK_ACCRUED("CASH_BACK_ACCRUED"),
    @SerializedName("FRIEND_INVITATION")
    FRIEND_INVITATION("FRIEND_INVITATION"),
    @SerializedName("BALANCE_ATTACHED")
    BALANCE_ATTACHED("BALANCE_ATTACHED"),
    @SerializedName("BALANCE_DEBITED")
    BALANCE_DEBITED("BALANCE_DEBITED"),
    @SerializedName("BALANCE_REFUNDED")
    BALANCE_REFUNDED("BALANCE_REFUNDED"),
    @SerializedName("POSTPONED_ORDER_PAYMENT_FAILED")
    POSTPONED_ORDER_PAYMENT_FAILED("POSTPONED_ORDER_PAYMENT_FAILED");

    private final String value;

    PushTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
