package ua.com.wl.dlp.data.api.responses.embedded.auth;

import aa.b_2;

public enum CardsStatusEnum {
    /**
     * Every constant's value equals its name(), so either can be sent.
     */
    @b_2("NO_CARDS")
    NO_CARDS("NO_CARDS"),
    @b_2("ONE_CARD")
    ONE_CARD("ONE_CARD"),
    @b_2("MULTIPLE_CARDS")
    MULTIPLE_CARDS("MULTIPLE_CARDS");

    private final String value;

    CardsStatusEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
