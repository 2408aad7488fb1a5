/*
 * Holds one coupon offer read from JSON by Gson, each private field bound to a snake_case key by
 * @SerializedName and filled reflectively. equals compares all twelve fields in declaration order
 * and stops at the first mismatch. hashCode folds the same twelve into one int with multiplier 31,
 * and toString prints them under display labels that partly differ from the field names.
 */
package offers;

import com.google.gson.annotations.SerializedName;

import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

import dto.DatesRangeDto;

import items.Item;

import java.util.List;

import shops.ShopDto;

public final class CouponOfferDto {
    /**
     * Compared first in equals and the seed of hashCode.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("short_description")
    private String shortDescription;

    @SerializedName("outcome")
    private String outcome;

    @SerializedName("thumb_image")
    private String thumbImage;

    /**
     * Primitive booleans stay false when the JSON omits the key.
     */
    @SerializedName("is_new")
    private boolean isNew;

    @SerializedName("in_favorite")
    private boolean inFavorite;

    /**
     * Publication dates stay raw strings; nothing here parses them.
     */
    @SerializedName("publication_start_date")
    private String publicationStartDate;

    @SerializedName("publication_end_date")
    private String publicationEndDate;

    @SerializedName("item")
    private Item item;

    @SerializedName("novelty_date_range")
    private DatesRangeDto noveltyDateRange;

    @SerializedName("shops")
    private List<ShopDto> shops;

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; anything that is not a CouponOfferDto returns
        // false.
        if (this != other) {
            if (other instanceof CouponOfferDto) {
                CouponOfferDto couponOfferDto = (CouponOfferDto) other;
                // Primitives are compared with !=, reference fields through a_2.g, and the first
                // difference returns false.
                if (this.id != couponOfferDto.id) {
                    return false;
                } else if (!a_2.g(this.name, couponOfferDto.name)) {
                    return false;
                } else if (!a_2.g(this.shortDescription, couponOfferDto.shortDescription)) {
                    return false;
                } else if (!a_2.g(this.outcome, couponOfferDto.outcome)) {
                    return false;
                } else if (!a_2.g(this.thumbImage, couponOfferDto.thumbImage)) {
                    return false;
                } else {
                    if (this.isNew != couponOfferDto.isNew) {
                        return false;
                    }
                    if (this.inFavorite != couponOfferDto.inFavorite) {
                        return false;
                    }
                    if (!a_2.g(this.publicationStartDate, couponOfferDto.publicationStartDate)) {
                        return false;
                    }
                    if (!a_2.g(this.publicationEndDate, couponOfferDto.publicationEndDate)) {
                        return false;
                    }
                    if (!a_2.g(this.item, couponOfferDto.item)) {
                        return false;
                    }
                    if (!a_2.g(this.noveltyDateRange, couponOfferDto.noveltyDateRange)) {
                        return false;
                    }
                    if (!a_2.g(this.shops, couponOfferDto.shops)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Three nested b_2.b calls fold name, then shortDescription, then outcome into a value
        // seeded with id * 31, each with multiplier 31; for id 3 the seed is 93.
        int outcome = androidx.constraintlayout.core.parser.b_2.b(this.outcome,
                androidx.constraintlayout.core.parser.b_2.b(this.shortDescription,
                        androidx.constraintlayout.core.parser.b_2.b(this.name, this.id * 31, 31), 31), 31);
        String thumbImage = this.thumbImage;
        // Null strings and a null noveltyDateRange contribute 0 rather than throwing.
        int thumbImageHash = thumbImage == null ? 0 : thumbImage.hashCode();
        int rangeHash = 0;
        boolean isNew = this.isNew;
        int withThumbImage = outcome + thumbImageHash;
        // Booleans add 1 or 0 after a multiply by 31: if withThumbImage were 10, isNew true gives
        // 311, then inFavorite false gives 9641.
        int withIsNew = withThumbImage * 31 + (isNew ? 1 : 0);
        boolean inFavorite = this.inFavorite;
        int withFavorite = withIsNew * 31 + (inFavorite ? 1 : 0);
        String startDate = this.publicationStartDate;
        int withStartDate = (startDate == null ? 0 : startDate.hashCode()) + withFavorite * 31;
        int startDateShifted = withStartDate * 31;
        String endDate = this.publicationEndDate;
        int withEndDate = (endDate == null ? 0 : endDate.hashCode()) + startDateShifted;
        int endDateShifted = withEndDate * 31;
        // item and shops are dereferenced directly, so both must be non-null or hashCode throws
        // NullPointerException, for example when the JSON lacks those keys.
        int withItem = (this.item.hashCode() + endDateShifted) * 31;
        DatesRangeDto datesRangeDto = this.noveltyDateRange;
        if (datesRangeDto != null) {
            rangeHash = datesRangeDto.hashCode();
        }
        // int arithmetic wraps on overflow, which only changes the hash value, never throws.
        return this.shops.hashCode() + ((withItem + rangeHash) * 31);
    }

    @Override
    public final String toString() {
        int id = this.id;
        String name = this.name;
        String shortDescription = this.shortDescription;
        String outcome = this.outcome;
        String thumbImage = this.thumbImage;
        boolean isNew = this.isNew;
        boolean inFavorite = this.inFavorite;
        String startDate = this.publicationStartDate;
        String endDate = this.publicationEndDate;
        Item item = this.item;
        DatesRangeDto datesRangeDto = this.noveltyDateRange;
        List<ShopDto> list = this.shops;
        // Labels differ from field names: shortDescription prints as about, thumbImage as
        // imageUrl, inFavorite as isFavourite, publicationEndDate as publicationFinalDate, item as
        // variant, noveltyDateRange as datesRange and shops as relatedShops.
        StringBuilder builder = l_2.g("CouponOfferDto(id=", id, ", name=", name, ", about=");
        l_2.k(builder, shortDescription, ", outcome=", outcome, ", imageUrl=");
        builder.append(thumbImage);
        builder.append(", isNew=");
        builder.append(isNew);
        builder.append(", isFavourite=");
        builder.append(inFavorite);
        builder.append(", publicationStartDate=");
        builder.append(startDate);
        builder.append(", publicationFinalDate=");
        builder.append(endDate);
        builder.append(", variant=");
        builder.append(item);
        builder.append(", datesRange=");
        // StringBuilder.append writes a null field as the text "null".
        builder.append(datesRangeDto);
        builder.append(", relatedShops=");
        builder.append(list);
        builder.append(")");
        return builder.toString();
    }
}
