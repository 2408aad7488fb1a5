/*
 * Holds one offer parsed from the JSON keys id, name and thumb_image, with equals, hashCode and
 * toString built from all three fields.
 */
package order.dto;


import androidx.constraintlayout.core.parser.b_2;

import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

import com.google.gson.annotations.SerializedName;

public final class OrderOfferDto {
    @SerializedName(value = "id")
    private int offerId;

    @SerializedName(value = "name")
    private String offerName;

    @SerializedName(value = "thumb_image")
    private String thumbImageUrl;

    public final int getOfferId() {
        return offerId;
    }

    public final String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public final String getOfferName() {
        return this.offerName;
    }

    /**
     * The same reference is equal and any other class is not; otherwise the int id is compared
     * first, then the name and thumbnail through a_2.g.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderOfferDto)) {
            return false;
        }
        OrderOfferDto orderOfferDto = (OrderOfferDto) obj;
        if (this.offerId != orderOfferDto.offerId) {
            return false;
        }
        if (!a_2.g(this.offerName, orderOfferDto.offerName)) {
            return false;
        }
        return a_2.g(this.thumbImageUrl, orderOfferDto.thumbImageUrl);
    }

    /**
     * Combines offerId times 31 with offerName through b_2.b, then adds the thumbnail's hash, or 0
     * when it is null.
     */
    public int hashCode() {
        int b = b_2.b(this.offerName, this.offerId * 31, 31);
        String str = this.thumbImageUrl;
        return b + (str == null ? 0 : str.hashCode());
    }

    /**
     * Prints thumbImageUrl under the label imageUrl, not under its JSON key thumb_image.
     */
    public String toString() {
        int i = this.offerId;
        String str = this.offerName;
        String str2 = this.thumbImageUrl;
        return l_2.g("OrderOfferDto(id=", i, ", name=", str, ", imageUrl=").append(str2).append(")").toString();
    }
}
