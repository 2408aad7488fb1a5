/*
 * Holds one offer as Gson maps it from JSON: id, name, short description, image links, publication
 * start and end, and a list of shops. Final getters expose the values, while equality and hashing
 * use only id, name, image and the two publication fields.
 */
package app.offers;

import shops.ShopDto;
import com.google.gson.annotations.SerializedName;
import com.afollestad.materialdialogs.utils.a_2;
import androidx.constraintlayout.core.parser.b_2;

import java.util.List;

public class Offer {

    /**
     * Gson fills each field from the JSON key named in its annotation; the class itself has no
     * setters, so nothing here writes these fields after mapping.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("short_description")
    private String shortDescription;

    @SerializedName("image")
    private String image;

    @SerializedName("thumb_image")
    private String thumbImage;

    @SerializedName("publication_start_datetime")
    private String publicationStartDatetime;

    @SerializedName("publication_end_date")
    private String publicationEndDate;

    @SerializedName("shops")
    private List<ShopDto> shops;

    public final String getShortDescription() {
        return shortDescription;
    }

    /** The headline a news card shows above the short description: the item's name. */
    public final String getContentMainInfo() {
        return name;
    }

    public final int getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getName() {
        return name;
    }

    public final String getPublicationStartDatetime() {
        return publicationStartDatetime;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and yields false; a subclass such as ViewOffer passes
        // the check and is compared on these same five fields only.
        if (!(obj instanceof Offer)) {
            return false;
        } else {
            Offer offer = (Offer) obj;
            return this.id == offer.id && a_2.g(this.name, offer.name) && a_2.g(this.image, offer.image) && a_2.g(this.publicationStartDatetime, offer.publicationStartDatetime) && a_2.g(this.publicationEndDate, offer.publicationEndDate);
        }
    }

    public final String getThumbImage() {
        return thumbImage;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before the next field joins, so field order
        // changes the result; a null image or end date adds 0, and the end date is added last with
        // no further multiply.
        int index = this.id * 31;
        index = b_2.b(this.name, index, 31);
        String image = this.image;
        int result = (index + (image != null ? image.hashCode() : 0)) * 31;
        result = b_2.b(this.publicationStartDatetime, result, 31);
        return (this.publicationEndDate != null ? this.publicationEndDate.hashCode() : 0) + result;
    }
}
