package response;

import com.google.gson.annotations.SerializedName;

import shops.ShopItem;

/**
 * A shop inside a chain group of GET /api/mobile/v2/store-chain/: the common shop fields and the
 * shop's phone.
 */
public class ShopResponse extends ShopItem {

    @SerializedName("phone")
    private String phone;

    public final String getPhone() {
        return this.phone;
    }
}
