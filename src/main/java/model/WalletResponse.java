package model;

import com.google.gson.annotations.SerializedName;

/**
 * What the server answers when a coupon is added to the wallet: the text shown to the user.
 */
public final class WalletResponse {

    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }
}
