package ua.com.wl.dlp.data.api.responses.embedded.charity;

import aa.b_2;

public enum CharityStatusEnum {
    /**
     * Every constant's value equals its name(); FINISHED and FINISHED_MANUALLY are separate.
     */
    @b_2("ACTIVE")
    ACTIVE("ACTIVE"),
    @b_2("FINISHED")
    FINISHED("FINISHED"),
    @b_2("FINISHED_MANUALLY")
    FINISHED_MANUALLY("FINISHED_MANUALLY");

    private final String value;

    CharityStatusEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
