package model;

import java.util.Objects;
import promotion.PromotionCriteria;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

/**
 * One promotion of an offer as the app keeps it (the discount or the cash back of offerpromotion.PromotionInfo,
 * and an item of the offer screen's promo list): id, type, name, percent (decimal text such as "12.5") and
 * the criteria with its activity period. As a list item its model is the promotion id.
 */
public final class OfferPromo extends ModelItem {

    public final int id;

    public final PromotionType promotionType;

    public final String name;

    public final String percent;

    public final PromotionCriteria period;

    public OfferPromo(int id, PromotionType promotionType, String name, String percent, PromotionCriteria period) {
        super(id);
        this.id = id;
        this.promotionType = promotionType;
        this.name = name;
        this.percent = percent;
        this.period = period;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferPromo)) {
            return false;
        }
        OfferPromo that = (OfferPromo) other;
        return this.id == that.id
                && Objects.equals(this.promotionType, that.promotionType)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.percent, that.percent)
                && Objects.equals(this.period, that.period);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.promotionType, this.name, this.percent, this.period);
    }

    @Override
    public String toString() {
        return "OfferPromo(id=" + this.id + ", promotionType=" + this.promotionType + ", name=" + this.name + ", percent=" + this.percent + ", period=" + this.period + ")";
    }
}
