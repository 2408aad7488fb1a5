/*
 * Holds a profile payload whose fields Gson binds to snake_case JSON keys such as first_name or
 * notification_token. It cannot change once constructed, and the constructor keeps ten of its
 * fourteen arguments while storing null for the other four. A nested builder collects names,
 * email, city, gender and a date through supplier blocks; it starts with the app language and the
 * device's default time zone already filled in. equals, hashCode and toString cover all fourteen
 * fields.
 */
package app.data.profile;

import com.google.gson.annotations.SerializedName;

import bindings.ShopBindingAdapters;

import kotlin.jvm.functions.Function0;

import com.afollestad.materialdialogs.utils.a_2;

import java.util.TimeZone;

import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum;

public final class ProfileRequest {

    @SerializedName("first_name")
    private final String firstName;

    @SerializedName("patronymic")
    private final String patronymic;

    @SerializedName("last_name")
    private final String lastName;

    @SerializedName("email")
    private final String email;

    @SerializedName("mobile_phone")
    private final String mobilePhone;

    /**
     * Serialized under the key "city", not "city_id"; being an Integer, it may be null.
     */
    @SerializedName("city")
    private final Integer cityId;

    @SerializedName("address")
    private final String address;

    @SerializedName("birth_date")
    private final String birthDate;

    @SerializedName("gender")
    private final GenderEnum gender;

    @SerializedName("is_married")
    private final Boolean isMarried;

    @SerializedName("comment")
    private final String comment;

    @SerializedName("language")
    private final String language;

    @SerializedName("timezone")
    private final String timezone;

    @SerializedName("notification_token")
    private final String notificationToken;

    // Phone, address, marital status and comment are never sent.
    public ProfileRequest(String firstName, String patronymic, String lastName, String email, String mobilePhone, Integer cityId, String address, String birthDate, GenderEnum gender, Boolean isMarried, String comment, String language, String timezone, String notificationToken) {
        this.firstName = firstName;
        this.patronymic = patronymic;
        this.lastName = lastName;
        this.email = email;
        // The mobilePhone argument is ignored and this field is set to null; the address,
        // isMarried and comment arguments are ignored the same way below.
        this.mobilePhone = null;
        this.cityId = cityId;
        this.address = null;
        this.birthDate = birthDate;
        this.gender = gender;
        this.isMarried = null;
        this.comment = null;
        this.language = language;
        this.timezone = timezone;
        this.notificationToken = notificationToken;
    }

    /**
     * Mutable holder of profile values with public fields. It has no method that produces a
     * ProfileRequest, so its values are reached through those fields.
     */
    public final static class ProfileRequestBuilder {
        public String firstName;
        public String patronymic;
        public String lastName;
        public String email;
        public Integer cityId;
        public String address;
        public GenderEnum gender;
        public String timezone;
        public String comment;
        /**
         * Assigned when the builder is created, before the initializer block below runs, since
         * Java runs field initializers and instance blocks in textual order.
         */
        public String language = ShopBindingAdapters.getLanguage();

        {
            // Defaults timezone to the device's default zone ID, for example "Europe/Paris". A
            // later assignment to the timezone field replaces it.
            String id = TimeZone.getDefault().getID();
            a_2.q(id, "getDefault().id");
            timezone = id;
        }

        /**
         * Each setter invokes its block once, right away, and stores the result. A block with side
         * effects therefore runs at this call, not later.
         */
        public final void setFirstName(Function0<String> context) {
            firstName = context.invoke();
        }

        public final void setPatronymic(Function0<String> context) {
            patronymic = context.invoke();
        }

        public final void setLastName(Function0<String> context) {
            lastName = context.invoke();
        }

        public final void setEmail(Function0<String> context) {
            email = context.invoke();
        }

        /**
         * A block returning null leaves cityId null.
         */
        public final void setCityId(Function0<Integer> context) {
            cityId = context.invoke();
        }

        /**
         * The profile screen's forms of the setters: each stores what its block returns.
         */
        public final void firstName(Function0<String> block) {
            firstName = block.invoke();
        }

        /**
         * Writes lastName, the same field setLastName writes, so whichever of the two runs last
         * wins.
         */
        public final void familyName(Function0<String> block) {
            lastName = block.invoke();
        }

        public final void email(Function0<String> block) {
            email = block.invoke();
        }

        public final void gender(Function0<GenderEnum> block) {
            gender = block.invoke();
        }

        /**
         * The birth date (yyyy-MM-dd) goes in the address slot, which d.E sends as birth_date.
         */
        public final void birthDate(Function0<String> block) {
            // A second call replaces the earlier value, and no check is made here on the
            // yyyy-MM-dd form.
            address = block.invoke();
        }
    }

    @Override
    public boolean equals(Object other) {
        // Compares all fourteen fields: gender by reference because it is an enum, the rest
        // through a_2.g. Two requests that differ only in timezone or notificationToken are
        // therefore unequal.
        if (this == other) return true;
        if (!(other instanceof ProfileRequest)) return false;
        ProfileRequest that = (ProfileRequest) other;
        if (!a_2.g(this.firstName, that.firstName))
            return false;
        if (!a_2.g(this.patronymic, that.patronymic))
            return false;
        if (!a_2.g(this.lastName, that.lastName))
            return false;
        if (!a_2.g(this.email, that.email))
            return false;
        if (!a_2.g(this.mobilePhone, that.mobilePhone))
            return false;
        if (!a_2.g(this.cityId, that.cityId))
            return false;
        if (!a_2.g(this.address, that.address))
            return false;
        if (!a_2.g(this.birthDate, that.birthDate))
            return false;
        if (this.gender != that.gender)
            return false;
        if (!a_2.g(this.isMarried, that.isMarried))
            return false;
        if (!a_2.g(this.comment, that.comment))
            return false;
        if (!a_2.g(this.language, that.language))
            return false;
        if (!a_2.g(this.timezone, that.timezone))
            return false;
        if (!a_2.g(this.notificationToken, that.notificationToken))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in each field with multiplier 31, counting null as 0, in the same
        // order equals uses. With only firstName "A" set (hash 65), the result is 65 * 31^13,
        // which wraps on int overflow.
        int result = 0;
        result = 31 * result + (this.firstName != null ? this.firstName.hashCode() : 0);
        result = 31 * result + (this.patronymic != null ? this.patronymic.hashCode() : 0);
        result = 31 * result + (this.lastName != null ? this.lastName.hashCode() : 0);
        result = 31 * result + (this.email != null ? this.email.hashCode() : 0);
        result = 31 * result + (this.mobilePhone != null ? this.mobilePhone.hashCode() : 0);
        result = 31 * result + (this.cityId != null ? this.cityId.hashCode() : 0);
        result = 31 * result + (this.address != null ? this.address.hashCode() : 0);
        result = 31 * result + (this.birthDate != null ? this.birthDate.hashCode() : 0);
        result = 31 * result + (this.gender != null ? this.gender.hashCode() : 0);
        result = 31 * result + (this.isMarried != null ? this.isMarried.hashCode() : 0);
        result = 31 * result + (this.comment != null ? this.comment.hashCode() : 0);
        result = 31 * result + (this.language != null ? this.language.hashCode() : 0);
        result = 31 * result + (this.timezone != null ? this.timezone.hashCode() : 0);
        result = 31 * result + (this.notificationToken != null ? this.notificationToken.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        String firstName = this.firstName;
        String patronymic = this.patronymic;
        // Labels lastName as familyName and mobilePhone as phone in the output text; the values
        // printed are still these fields.
        String familyName = this.lastName;
        String email = this.email;
        String phone = this.mobilePhone;
        Integer cityId2 = this.cityId;
        String address2 = this.address;
        String birthDate2 = this.birthDate;
        GenderEnum gender2 = this.gender;
        Boolean isMarried2 = this.isMarried;
        String comment2 = this.comment;
        String language2 = this.language;
        String timezone2 = this.timezone;
        String notificationToken2 = this.notificationToken;
        return "ProfileRequest(firstName=" + firstName + ", patronymic=" + patronymic + ", familyName=" + familyName + ", email=" + email + ", phone=" + phone + ", cityId=" + cityId2 + ", address=" + address2 + ", birthDate=" + birthDate2 + ", gender=" + gender2 + ", isMarried=" + isMarried2 + ", comment=" + comment2 + ", language=" + language2 + ", timezone=" + timezone2 + ", notificationToken=" + notificationToken2 + ")";
    }
}
