/*
 * Gson fills an offer variant from JSON: it writes the private fields by reflection under their
 * @SerializedName keys, and the getters are the only way to read them. Prices, amount and unit
 * stay the text the JSON holds. OfferMappers turns an Item into a CartItemOffer by matching type
 * against the value of each OfferVariantType.
 */
package items;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The sellable variant of an offer ("item" of an offer in the offer lists): a product or a trade
 * item with its prices, stored on the offer as its variant.
 */
public final class Item {

    @SerializedName("id")
    private Integer id;

    /** Variant type name (see OfferVariantType), e.g. PRODUCT or TRADE_ITEM. */
    @SerializedName("type")
    private String type;

    /**
     * Kept as the JSON text; a missing key leaves it null.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("trade_item_price")
    private String tradeItemPrice;

    @SerializedName("discount_price")
    private String discountPrice;

    @SerializedName("amount")
    private String amount;

    @SerializedName("unit")
    private String unit;

    public final Integer getId() {
        return this.id;
    }

    /**
     * May hold a value that no OfferVariantType matches; toVariant then gives the variant a null
     * type.
     */
    public final String getType() {
        return this.type;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTradeItemPrice() {
        return this.tradeItemPrice;
    }

    public final String getDiscountPrice() {
        return this.discountPrice;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getUnit() {
        return this.unit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Item)) {
            return false;
        }
        Item that = (Item) other;
        // Equal only when all seven fields match. Objects.equals counts two nulls as equal, so two
        // items read from empty JSON objects are equal.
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
        // Hashes the same seven fields equals compares, so equal items always give the same hash.
        return Objects.hash(id, type, price, tradeItemPrice, discountPrice, amount, unit);
    }

    @Override
    public String toString() {
        return "Item(id=" + id + ", type=" + type + ", price=" + price + ", tradeItemPrice=" + tradeItemPrice
                + ", discountPrice=" + discountPrice + ", amount=" + amount + ", unit=" + unit + ")";
    }
}
