/*
 * Holds one full coupon that Gson fills from JSON by the annotated keys. It has no setters, so its
 * values are fixed once parsed. Each getter returns one field, and equals, hashCode and toString
 * use the same six fields, so equal coupons also share a hash code.
 */
package coupon;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * One coupon in full, as loading it or adding it to the wallet returns it: id, name, description, image,
 * the barcode shown at the till and whether it can be taken now.
 */
public final class Coupon {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String imageUrl;

    /**
     * Stays null when the JSON has no barcode key. The string fields compare through
     * Objects.equals, so null on both sides counts as equal.
     */
    @SerializedName("barcode")
    private String barcode;

    @SerializedName("is_available")
    private boolean isAvailable;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getBarcode() {
        return this.barcode;
    }

    public final boolean isAvailable() {
        return this.isAvailable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Coupon)) {
            return false;
        }
        Coupon that = (Coupon) other;
        return this.id == that.id
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.description, that.description)
                && Objects.equals(this.imageUrl, that.imageUrl)
                && Objects.equals(this.barcode, that.barcode)
                && this.isAvailable == that.isAvailable;
    }

    @Override
    public int hashCode() {
        // Takes the same fields as equals, in the same order, so equal coupons get equal hash
        // codes; a null field hashes as 0.
        return Objects.hash(this.id, this.name, this.description, this.imageUrl, this.barcode, this.isAvailable);
    }

    @Override
    public String toString() {
        return "Coupon(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", barcode=" + this.barcode + ", isAvailable=" + this.isAvailable + ")";
    }
}
