/*
 * Holds the consumer profile as Gson fills it from the response body, matching each field to its
 * @SerializedName key. The class declares no constructor or setters, so its fields are set only by
 * deserialization and read through the getters. Boxed fields stay null when a key is missing or
 * null, while the int amount of a ProfileOperation falls back to 0. Equality is by identity,
 * because equals and hashCode are not overridden here.
 */
package app.profile;

import cities.CityDto;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;
import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum;
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum;

/**
 * The consumer profile as GET and PATCH /api/mobile/v2/consumer/profile/ return it (keys as ProfileRequest
 * sends them): name parts, contacts, city, personal data, balances, invite and referral codes, the unread
 * notifications count and, after an update, the rewards the update earned (profileOperations).
 */
public final class ProfileResponse {

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("patronymic")
    private String patronymic;

    /**
     * The JSON key is last_name, but the field and getter call it familyName, so a search for
     * last_name will not find the getter.
     */
    @SerializedName("last_name")
    private String familyName;

    @SerializedName("email")
    private String email;

    /**
     * The mobile_phone key is read into phone.
     */
    @SerializedName("mobile_phone")
    private String phone;

    @SerializedName("city")
    private CityDto city;

    @SerializedName("address")
    private String address;

    @SerializedName("birth_date")
    private String birthDate;

    @SerializedName("gender")
    private GenderEnum gender;

    /**
     * Boxed so that a missing value stays null and is not read as false.
     */
    @SerializedName("is_married")
    private Boolean isMarried;

    @SerializedName("comment")
    private String comment;

    @SerializedName("language")
    private String language;

    @SerializedName("timezone")
    private String timezone;

    /**
     * Kept as the text the server sends, not parsed into a number, unlike bonusesBalance.
     */
    @SerializedName("money_balance")
    private String moneyBalance;

    /**
     * A boxed Long, so null means the key was missing, while 0 means a zero balance.
     */
    @SerializedName("bonuses_balance")
    private Long bonusesBalance;

    @SerializedName("invite_code")
    private String inviteCode;

    @SerializedName("referral_code")
    private String referralCode;

    /**
     * Null when the key is missing, which differs from a count of 0.
     */
    @SerializedName("unread_notifications_count")
    private Integer unreadNotificationsCount;

    /**
     * Null, not an empty list, when the key is missing, so callers must check for null before they
     * iterate.
     */
    @SerializedName("profile_operations")
    private List<ProfileOperation> profileOperations;

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getPatronymic() {
        return this.patronymic;
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final CityDto getCity() {
        return this.city;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final GenderEnum getGender() {
        return this.gender;
    }

    /**
     * Returns the boxed value, so unboxing it into a boolean throws NullPointerException when
     * is_married was missing.
     */
    public final Boolean isMarried() {
        return this.isMarried;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    public final String getMoneyBalance() {
        return this.moneyBalance;
    }

    /**
     * Unboxing this into a long throws NullPointerException when bonuses_balance was missing.
     */
    public final Long getBonusesBalance() {
        return this.bonusesBalance;
    }

    public final String getInviteCode() {
        return this.inviteCode;
    }

    public final String getReferralCode() {
        return this.referralCode;
    }

    public final Integer getUnreadNotificationsCount() {
        return this.unreadNotificationsCount;
    }

    /**
     * Returns the field's own list, so changes made through it show up in this object.
     */
    public final List<ProfileOperation> getProfileOperations() {
        return this.profileOperations;
    }

    /**
     * A reward the consumer got for filling in part of the profile: what was filled in and how many
     * bonuses it brought.
     */
    public static final class ProfileOperation {

        @SerializedName("operation_type")
        private OperationTypeEnum operationType;

        /**
         * A primitive, so a missing amount key reads as 0 bonuses rather than null.
         */
        @SerializedName("amount")
        private int amount;

        public final OperationTypeEnum getOperationType() {
            return this.operationType;
        }

        public final int getAmount() {
            return this.amount;
        }
    }

}
