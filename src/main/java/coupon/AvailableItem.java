/*
 * Holds one coupon-list entry that Gson fills from JSON by the annotated keys. It has no setters,
 * so its values change only through parsing. equals, hashCode and toString all cover the same six
 * fields, so two entries are equal only when every value matches.
 */
package coupon;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * A coupon in the consumer's coupon list: id, image, whether it can be taken now (its image is greyed out
 * otherwise), and whether it has been used, is active and has expired.
 */
public final class AvailableItem {

    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String imageUrl;

    /**
     * A key missing from the JSON leaves the default: false for every flag, 0 for id and null for
     * the image.
     */
    @SerializedName("is_available")
    private boolean isAvailable;

    @SerializedName("is_used")
    private boolean isUsed;

    @SerializedName("is_active")
    private boolean isActive;

    @SerializedName("is_expired")
    private boolean isExpired;

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final boolean isAvailable() {
        return this.isAvailable;
    }

    public final boolean isUsed() {
        return this.isUsed;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final boolean isExpired() {
        return this.isExpired;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableItem)) {
            return false;
        }
        AvailableItem that = (AvailableItem) other;
        // Objects.equals lets null images match; e.g. id 5 with no image on both sides is equal
        // when the flags also agree.
        return this.id == that.id
                && Objects.equals(this.imageUrl, that.imageUrl)
                && this.isAvailable == that.isAvailable
                && this.isUsed == that.isUsed
                && this.isActive == that.isActive
                && this.isExpired == that.isExpired;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.imageUrl, this.isAvailable, this.isUsed, this.isActive, this.isExpired);
    }

    @Override
    public String toString() {
        return "AvailableItem(id=" + this.id + ", imageUrl=" + this.imageUrl + ", isAvailable=" + this.isAvailable + ", isUsed=" + this.isUsed + ", isActive=" + this.isActive + ", isExpired=" + this.isExpired + ")";
    }
}
