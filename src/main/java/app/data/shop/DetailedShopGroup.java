package app.data.shop;

import json.JsonName;

import shops.ShopDetails;

public final class DetailedShopGroup extends ShopGroup<ShopDetails> {
    /**
     * A single thumbnail, separate from the inherited thumbPhotos list.
     */
    @JsonName("thumb_photo")
    private String thumbPhoto;

    public final String getThumbPhoto() {
        return this.thumbPhoto;
    }
}
