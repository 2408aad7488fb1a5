package offerpromotion;

import java.util.Objects;
import model.OfferPromo;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType;

/**
 * The promotions of an offer: whether any is active, and its discount and cash-back promotions (each may be
 * null).
 */
public final class PromotionInfo {

    public final Boolean isActive;

    public final OfferPromo discount;

    public final OfferPromo cashBack;

    public PromotionInfo(Boolean isActive, OfferPromo discount, OfferPromo cashBack) {
        this.isActive = isActive;
        this.discount = discount;
        this.cashBack = cashBack;
    }

    /**
     * ALL when the offer has both a discount and a cash back, DISCOUNT or CASH_BACK when it has only
     * that one, UNDEFINED when it has neither.
     */
    public final PromotionOverallType getOverallType() {
        if (this.discount != null && this.cashBack != null) {
            return PromotionOverallType.ALL;
        }
        if (this.discount != null) {
            return PromotionOverallType.DISCOUNT;
        }
        if (this.cashBack != null) {
            return PromotionOverallType.CASH_BACK;
        }
        return PromotionOverallType.UNDEFINED;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionInfo)) {
            return false;
        }
        PromotionInfo that = (PromotionInfo) other;
        return Objects.equals(this.isActive, that.isActive)
                && Objects.equals(this.discount, that.discount)
                && Objects.equals(this.cashBack, that.cashBack);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.isActive, this.discount, this.cashBack);
    }

    @Override
    public String toString() {
        return "PromotionInfo(isActive=" + this.isActive + ", discount=" + this.discount + ", cashBack=" + this.cashBack + ")";
    }
}
