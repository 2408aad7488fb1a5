/*
 * A shop group read from JSON through Gson's SerializedName keys, exposed only through getters. No
 * code here assigns the fields, so they keep their defaults until Gson fills them. The type
 * parameter fixes which ShopItem subtype the "shops" list holds, so a subclass can reuse every
 * field.
 */
package app.data.shop;

import com.google.gson.annotations.SerializedName;

import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts;

import shops.ShopItem;

import java.util.List;

public class ShopGroup<S extends ShopItem> {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("description")
    private String description;

    @SerializedName("contacts")
    private Contacts contacts;

    @SerializedName("thumb_photos")
    private List<String> thumbPhotos;

    /**
     * The element type comes from S. Gson leaves this null when the JSON has no "shops" key.
     */
    @SerializedName("shops")
    private List<S> shops;

    public final String getDescription() {
        return this.description;
    }

    public final List<S> getShops() {
        return this.shops;
    }

    public final Contacts getContacts() {
        return this.contacts;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getImage() {
        return this.image;
    }

    public final List<String> getThumbPhotos() {
        return this.thumbPhotos;
    }
}
