package offervariant;

import java.util.Objects;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;

/**
 * The variant an offer is sold as: the product or trade item id, which of the two it is, the product price,
 * the trade item price, the price under a discount promotion, and the amount and unit it comes in. Prices
 * are decimal texts.
 */
public final class CartItemOffer {

    public final Integer id;

    public final OfferVariantType type;

    public final String price;

    public final String tradeItemPrice;

    public final String discountPrice;

    public final String amount;

    public final String unit;

    public CartItemOffer(Integer id, OfferVariantType type, String price, String tradeItemPrice, String discountPrice, String amount, String unit) {
        this.id = id;
        this.type = type;
        this.price = price;
        this.tradeItemPrice = tradeItemPrice;
        this.discountPrice = discountPrice;
        this.amount = amount;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartItemOffer)) {
            return false;
        }
        CartItemOffer that = (CartItemOffer) other;
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.type, that.type)
                && Objects.equals(this.price, that.price)
                && Objects.equals(this.tradeItemPrice, that.tradeItemPrice)
                && Objects.equals(this.discountPrice, that.discountPrice)
                && Objects.equals(this.amount, that.amount)
                && Objects.equals(this.unit, that.unit);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.type, this.price, this.tradeItemPrice, this.discountPrice, this.amount, this.unit);
    }

    @Override
    public String toString() {
        return "CartItemOffer(id=" + this.id + ", type=" + this.type + ", price=" + this.price + ", tradeItemPrice=" + this.tradeItemPrice + ", discountPrice=" + this.discountPrice + ", amount=" + this.amount + ", unit=" + this.unit + ")";
    }
}
