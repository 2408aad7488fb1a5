/*
 * Charity states carried in responses, each serialized under its own name through SerializedName
 * and exposed unchanged by getValue.
 */
package ua.com.wl.dlp.data.api.responses.embedded.charity;

import com.google.gson.annotations.SerializedName;

public enum CharityStatusEnum {
    @SerializedName("ACTIVE")
    ACTIVE("ACTIVE"),
    @SerializedName("FINISHED")
    FINISHED("FINISHED"),
    @SerializedName("FINISHED_MANUALLY")
    FINISHED_MANUALLY("FINISHED_MANUALLY");

    private final String value;

    CharityStatusEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
