package api.response;

import json.SerializedName;

import kotlin.text.k_2;

public class ResponseStatus {
    /**
     * The JSON key "type" is read first; "status" is also accepted.
     */
    @SerializedName(value = "type", alternate = "status")
    private String status;

    /**
     * Whether the response counts as OK rests entirely on the single status field.
     */
    public final boolean isOk() {
        return k_2.I(status, "OK", true);
    }
}
