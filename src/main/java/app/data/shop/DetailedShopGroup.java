/*
 * A shop group whose shops are ShopDetails, plus one thumbnail photo read from the "thumb_photo"
 * key.
 */
package app.data.shop;

import com.google.gson.annotations.SerializedName;

import shops.ShopDetails;

public final class DetailedShopGroup extends ShopGroup<ShopDetails> {
    @SerializedName("thumb_photo")
    private String thumbPhoto;

    public final String getThumbPhoto() {
        return this.thumbPhoto;
    }
}
