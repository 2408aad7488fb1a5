/*
 * Reads a status string from JSON "type" or "status"; isOk matches "OK" ignoring case, and null
 * gives false.
 */
package api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

public class ResponseStatus {
    @SerializedName(value = "type", alternate = "status")
    private String status;

    public final boolean isOk() {
        return StringsKt.equals(status, "OK", true);
    }
}
