/*
 * Holds the token pair returned when signing in, mapped from the JSON keys token and
 * refresh_token. Getters expose both strings, and equality, hashing and toString use both.
 */
package app.auth.response;

import com.google.gson.annotations.SerializedName;

import androidx.appcompat.widget.n0_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class SignResponse {

    @SerializedName("token")
    private String token;

    @SerializedName("refresh_token")
    private String refreshToken;

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getToken() {
        return this.token;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignResponse)) {
            return false;
        }
        SignResponse signResponse = (SignResponse) other;
        // Two responses are equal only when both the token and the refresh token pass the
        // comparison.
        return a_2.g(this.token, signResponse.token) && a_2.g(this.refreshToken, signResponse.refreshToken);
    }

    public int hashCode() {
        // The token's hash is weighted by 31 and the refresh token's hash is added; hashes 2 and 5
        // give 2*31+5 = 67.
        return this.refreshToken.hashCode() + (this.token.hashCode() * 31);
    }

    public String toString() {
        return n0_2.d("SignResponse(token=", this.token, ", refreshToken=", this.refreshToken, ")");
    }
}
