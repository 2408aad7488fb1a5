package model;

import com.google.gson.annotations.SerializedName;

/**
 * What the server answers when a coupon is added to the wallet: the link that saves it there,
 * which the coupon screen opens (the view model hands it on as the action's message).
 */
public final class WalletResponse {

    @SerializedName("url")
    private String message;

    public final String getMessage() {
        return this.message;
    }
}
