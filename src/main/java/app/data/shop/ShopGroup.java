package app.data.shop;

import json.JsonName;

import app.shop.ContactsDto;

import shops.ShopItem;

import java.util.List;

/**
 * Shop group as received in JSON. S lets the same shape carry different shop item types;
 * DetailedShopGroup uses ShopDetails.
 */
public class ShopGroup<S extends ShopItem> {
    @JsonName("id")
    private int id;

    @JsonName("name")
    private String name;

    @JsonName("image")
    private String image;

    @JsonName("description")
    private String description;

    @JsonName("contacts")
    private ContactsDto contacts;

    @JsonName("thumb_photos")
    private List<String> thumbPhotos;

    @JsonName("shops")
    private List<S> shops;

    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns the held list itself, so callers share it with this object.
     */
    public final List<S> getShops() {
        return this.shops;
    }

    public final ContactsDto getContacts() {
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
