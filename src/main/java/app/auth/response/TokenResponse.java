/*
 * Holds a token and refresh token read from the JSON keys token and refresh_token, with getters
 * and value-style equality, hashing and toString.
 */
package app.auth.response;

import com.google.gson.annotations.SerializedName;

import androidx.appcompat.widget.n0_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class TokenResponse {

    /**
     * The field order differs from the JSON and from equals, but the annotations fix the keys, so
     * reordering the fields changes nothing on the wire.
     */
    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("token")
    private String token;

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
        if (!(other instanceof TokenResponse)) {
            return false;
        }
        TokenResponse tokenResponse = (TokenResponse) other;
        return a_2.g(this.token, tokenResponse.token) && a_2.g(this.refreshToken, tokenResponse.refreshToken);
    }

    public int hashCode() {
        // The token's hash times 31 plus the refresh token's hash; token hash 1 and refresh hash 3
        // give 34.
        return this.refreshToken.hashCode() + (this.token.hashCode() * 31);
    }

    public String toString() {
        return n0_2.d("TokenResponse(token=", this.token, ", refreshToken=", this.refreshToken, ")");
    }
}
