/*
 * Holds an offer's promo flag plus two optional promotion entries, one for discount and one for
 * cash back, each an OfferPromotionDto. Fields are private, non-final, and have no setters or
 * constructor, so they are set only reflectively, as Gson does. equals and hashCode cover all
 * three fields.
 */
package offers3;

import com.google.gson.annotations.SerializedName;

import com.afollestad.materialdialogs.utils.a_2;

public final class OfferPromosDto {

    @SerializedName("exists")
    private boolean isExists;

    @SerializedName("discount")
    private OfferPromotionDto discount;

    @SerializedName("cash_back")
    private OfferPromotionDto cashBack;

    public final boolean isExists() {
        return this.isExists;
    }

    public final OfferPromotionDto getDiscount() {
        return this.discount;
    }

    public final OfferPromotionDto getCashBack() {
        return this.cashBack;
    }

    @Override
    public String toString() {
        return "OfferPromosDto(isExists=" + this.isExists + ", discount="
                + this.discount + ", cashBack=" + this.cashBack + ")";
    }

    @Override
    public int hashCode() {
        int result;

        result = this.isExists ? 1 : 0;

        // A non-null discount or cashBack is hashed through OfferPromotionDto.hashCode, which
        // needs that entry's name and percent to be non-null.
        result = result * 31 + (this.discount == null ? 0 : this.discount.hashCode());

        return result * 31 + (this.cashBack == null ? 0 : this.cashBack.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof OfferPromosDto)) return false;

        OfferPromosDto that = (OfferPromosDto) other;
        // The primitive flag is compared with != and the two nested promotions through a_2.g.
        if (this.isExists != that.isExists) return false;

        if (!a_2.g(this.discount, that.discount)) {
            return false;
        }

        return a_2.g(this.cashBack, that.cashBack);
    }
}
