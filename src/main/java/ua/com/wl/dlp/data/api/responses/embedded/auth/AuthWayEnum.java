package ua.com.wl.dlp.data.api.responses.embedded.auth;

import com.google.gson.annotations.SerializedName;

/**
 * How the backend lets a phone number in (AuthResponse "registration_way"): by an SMS code every time,
 * or by binding a loyalty card. Every constant's value equals its name(), so valueOf(getValue()) works.
 */
public enum AuthWayEnum {

    @SerializedName("ALWAYS_SEND_SMS")
    ALWAYS_SEND_SMS("ALWAYS_SEND_SMS"),
    @SerializedName("BINDING_BY_LOYALTY_CARD")
    BINDING_BY_LOYALTY_CARD("BINDING_BY_LOYALTY_CARD");

    private final String value;

    AuthWayEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
