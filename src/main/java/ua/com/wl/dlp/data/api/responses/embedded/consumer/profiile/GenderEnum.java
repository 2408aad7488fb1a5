package ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile;

import com.google.gson.annotations.SerializedName;

/**
 * Gender as the consumer profile API sends and takes it; mapped to the stored Gender by constant name.
 */
public enum GenderEnum {

    @SerializedName("MALE")
    MALE("MALE"),
    @SerializedName("FEMALE")
    FEMALE("FEMALE");

    private final String value;

    GenderEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
