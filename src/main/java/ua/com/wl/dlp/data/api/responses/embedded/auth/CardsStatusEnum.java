/*
 * Lists the card-count states a response may report, each constant tied to an identical JSON
 * string through SerializedName and returned again by getValue.
 */
package ua.com.wl.dlp.data.api.responses.embedded.auth;

import com.google.gson.annotations.SerializedName;

public enum CardsStatusEnum {
    @SerializedName("NO_CARDS")
    NO_CARDS("NO_CARDS"),
    @SerializedName("ONE_CARD")
    ONE_CARD("ONE_CARD"),
    @SerializedName("MULTIPLE_CARDS")
    MULTIPLE_CARDS("MULTIPLE_CARDS");

    private final String value;

    CardsStatusEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
