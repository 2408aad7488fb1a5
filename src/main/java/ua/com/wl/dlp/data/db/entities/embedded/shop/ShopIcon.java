/*
 * Holds a shop icon's name and thumbnail URL behind getters; Gson's SerializedName annotations
 * bind them to the JSON keys name and thumb_icon_url, and the no-argument constructor leaves both
 * null.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop;

public final class ShopIcon {
    @com.google.gson.annotations.SerializedName("name")
    private final String name;
    @com.google.gson.annotations.SerializedName("thumb_icon_url")
    private final String thumbIconUrl;

    public ShopIcon() {
        this(null, null);
    }

    public ShopIcon(String name, String thumbIconUrl) {
        this.name = name;
        this.thumbIconUrl = thumbIconUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getThumbIconUrl() {
        return this.thumbIconUrl;
    }
}
