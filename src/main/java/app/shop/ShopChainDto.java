/*
 * Holds one shop chain as Gson reads it from the chain object of a shop. Equality, hashing and
 * toString cover all seven fields, so two chains match only when every field matches, including
 * the contacts and the photo list.
 */
package app.shop;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts;

/**
 * The chain a shop belongs to, as the shop API sends it ("chain"): id, name, description, contacts, image and
 * photos. Stored as app.shop.model.Chain.
 */
public final class ShopChainDto {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * The description key is stored as about.
     */
    @SerializedName("description")
    private String about;

    /**
     * Equality of chains depends on how Contacts implements equals.
     */
    @SerializedName("contacts")
    private Contacts contacts;

    /**
     * The image key feeds thumbImageUrl, which is separate from the thumb_photo URL below.
     */
    @SerializedName("image")
    private String thumbImageUrl;

    /**
     * A single photo URL, kept next to the list in thumbPhotoUrls.
     */
    @SerializedName("thumb_photo")
    private String thumbPhotoUrl;

    /**
     * Null when the key is missing. An empty list and a null list do not count as equal in equals.
     */
    @SerializedName("thumb_photos")
    private List<String> thumbPhotoUrls;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAbout() {
        return this.about;
    }

    public final Contacts getContacts() {
        return this.contacts;
    }

    public final String getThumbImageUrl() {
        return this.thumbImageUrl;
    }

    public final String getThumbPhotoUrl() {
        return this.thumbPhotoUrl;
    }

    /**
     * Returns the field's own list, so changes made through it show up in this object and in its
     * hash.
     */
    public final List<String> getThumbPhotoUrls() {
        return this.thumbPhotoUrls;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopChainDto)) {
            return false;
        }
        ShopChainDto that = (ShopChainDto) other;
        // The id is compared by value; each other field is compared null-safely with
        // Objects.equals.
        return this.id == that.id
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.about, that.about)
                && Objects.equals(this.contacts, that.contacts)
                && Objects.equals(this.thumbImageUrl, that.thumbImageUrl)
                && Objects.equals(this.thumbPhotoUrl, that.thumbPhotoUrl)
                && Objects.equals(this.thumbPhotoUrls, that.thumbPhotoUrls);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, in the same order, so equal chains hash alike.
        return Objects.hash(this.id, this.name, this.about, this.contacts, this.thumbImageUrl, this.thumbPhotoUrl, this.thumbPhotoUrls);
    }

    @Override
    public String toString() {
        return "ShopChainDto(id=" + this.id + ", name=" + this.name + ", about=" + this.about + ", contacts=" + this.contacts + ", thumbImageUrl=" + this.thumbImageUrl + ", thumbPhotoUrl=" + this.thumbPhotoUrl + ", thumbPhotoUrls=" + this.thumbPhotoUrls + ")";
    }
}
