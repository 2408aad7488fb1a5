/*
 * Holds the server's reply about an account's registration, read from the JSON keys
 * registration_way and is_registered through Gson's @SerializedName. Both fields are read-only
 * through getters and are all that equality, hashing and toString use.
 */
package app.auth.response;

import com.google.gson.annotations.SerializedName;

import ua.com.wl.dlp.data.api.responses.embedded.auth.AuthWayEnum;

public final class AuthResponse {

    @SerializedName("registration_way")
    private AuthWayEnum authWay;

    @SerializedName("is_registered")
    private boolean isRegistered;

    public final AuthWayEnum getAuthWay() {
        return this.authWay;
    }

    public final boolean isRegistered() {
        return this.isRegistered;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthResponse)) {
            return false;
        }
        AuthResponse authResponse = (AuthResponse) other;
        return this.isRegistered == authResponse.isRegistered && this.authWay == authResponse.authWay;
    }

    public int hashCode() {
        // The hash starts at 1 or 0 from isRegistered, is multiplied by 31, and the enum's hash
        // (or 0 when authWay is null) is added; registered with a null way gives 31.
        int result = this.isRegistered ? 1 : 0;
        int hash = result * 31;
        AuthWayEnum authWayEnum = this.authWay;
        return hash + (authWayEnum == null ? 0 : authWayEnum.hashCode());
    }

    public String toString() {
        return "AuthResponse(isRegistered=" + this.isRegistered + ", authWay=" + this.authWay + ")";
    }
}
