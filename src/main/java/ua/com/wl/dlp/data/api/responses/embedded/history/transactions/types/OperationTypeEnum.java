/*
 * Lists the reasons a balance-history entry can carry, as Gson reads them from the
 * "operation_type" field. Each SerializedName matches its own constant, so a string from the API
 * maps to the constant of the same name, and Gson gives null for a string that is not listed here.
 */
package ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types;

import com.google.gson.annotations.SerializedName;

/**
 * What a balance-history transaction was for ("operation_type"). Every constant's value equals its name().
 */
public enum OperationTypeEnum {

    @SerializedName("DONATION")
    DONATION("DONATION"),
    @SerializedName("SHOP_REWARD")
    SHOP_REWARD("SHOP_REWARD"),
    @SerializedName("BIRTHDAY_REWARD")
    BIRTHDAY_REWARD("BIRTHDAY_REWARD"),
    @SerializedName("OFFER_VIEW")
    OFFER_VIEW("OFFER_VIEW"),
    @SerializedName("OFFER_SHARE")
    OFFER_SHARE("OFFER_SHARE"),
    @SerializedName("NEWS_ITEM_VIEW")
    NEWS_ITEM_VIEW("NEWS_ITEM_VIEW"),
    @SerializedName("NEWS_ITEM_SHARE")
    NEWS_ITEM_SHARE("NEWS_ITEM_SHARE"),
    @SerializedName("CASH_BACK")
    CASH_BACK("CASH_BACK"),
    @SerializedName("PAYMENT")
    PAYMENT("PAYMENT"),
    @SerializedName("CANCELLATION")
    CANCELLATION("CANCELLATION"),
    @SerializedName("CASH_CHANGE")
    CASH_CHANGE("CASH_CHANGE"),
    @SerializedName("SYSTEM_GIFT")
    SYSTEM_GIFT("SYSTEM_GIFT"),
    /**
     * The referral rewards for leader, follower and shop follower; the leader's regular reward
     * comes further down as REF_SYS_LEADER_REGULAR_REWARD.
     */
    @SerializedName("REF_SYS_LEADER_REWARD")
    REF_SYS_LEADER_REWARD("REF_SYS_LEADER_REWARD"),
    @SerializedName("REF_SYS_FOLLOWER_REWARD")
    REF_SYS_FOLLOWER_REWARD("REF_SYS_FOLLOWER_REWARD"),
    @SerializedName("REF_SYS_SHOP_FOLLOWER_REWARD")
    REF_SYS_SHOP_FOLLOWER_REWARD("REF_SYS_SHOP_FOLLOWER_REWARD"),
    @SerializedName("REGISTRATION")
    REGISTRATION("REGISTRATION"),
    /**
     * Each PROVIDE_PERSONAL_ constant stands for one profile field the consumer filled in, from
     * first name down to gender, and they share one prefix.
     */
    @SerializedName("PROVIDE_PERSONAL_FIRST_NAME")
    PROVIDE_PERSONAL_FIRST_NAME("PROVIDE_PERSONAL_FIRST_NAME"),
    @SerializedName("PROVIDE_PERSONAL_PATRONYMIC")
    PROVIDE_PERSONAL_PATRONYMIC("PROVIDE_PERSONAL_PATRONYMIC"),
    @SerializedName("PROVIDE_PERSONAL_FAMILY_NAME")
    PROVIDE_PERSONAL_FAMILY_NAME("PROVIDE_PERSONAL_FAMILY_NAME"),
    @SerializedName("PROVIDE_PERSONAL_EMAIL")
    PROVIDE_PERSONAL_EMAIL("PROVIDE_PERSONAL_EMAIL"),
    @SerializedName("PROVIDE_PERSONAL_PHONE")
    PROVIDE_PERSONAL_PHONE("PROVIDE_PERSONAL_PHONE"),
    @SerializedName("PROVIDE_PERSONAL_ADDRESS")
    PROVIDE_PERSONAL_ADDRESS("PROVIDE_PERSONAL_ADDRESS"),
    @SerializedName("PROVIDE_PERSONAL_BIRTH_DATE")
    PROVIDE_PERSONAL_BIRTH_DATE("PROVIDE_PERSONAL_BIRTH_DATE"),
    @SerializedName("PROVIDE_PERSONAL_IS_MARRIED")
    PROVIDE_PERSONAL_IS_MARRIED("PROVIDE_PERSONAL_IS_MARRIED"),
    @SerializedName("PROVIDE_PERSONAL_GENDER")
    PROVIDE_PERSONAL_GENDER("PROVIDE_PERSONAL_GENDER"),
    @SerializedName("REF_SYS_LEADER_REGULAR_REWARD")
    REF_SYS_LEADER_REGULAR_REWARD("REF_SYS_LEADER_REGULAR_REWARD"),
    @SerializedName("IN_SYSTEM")
    IN_SYSTEM("IN_SYSTEM"),
    /**
     * REFILL and WITHDRAWN sit next to IN_SYSTEM, so a new kind can be added anywhere in the list,
     * since Gson matches by SerializedName and not by ordinal.
     */
    @SerializedName("REFILL")
    REFILL("REFILL"),
    @SerializedName("WITHDRAWN")
    WITHDRAWN("WITHDRAWN"),
    @SerializedName("BUSINESS_REWARD")
    BUSINESS_REWARD("BUSINESS_REWARD");

    /**
     * Holds the same text as the SerializedName, so getValue() returns exactly the string the API
     * uses for this constant.
     */
    private final String value;

    /**
     * Each constant receives its value once, when the enum class loads, and keeps it from then on.
     */
    OperationTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
