/*
 * Immutable value record of one receipt trade item, read and written by Gson under the snake_case
 * keys in its SerializedName annotations. Money prices, quantities and totals are kept as strings;
 * only the bonus unit price (a Long), the id and the offer id are numeric. Equality, hash and text
 * all cover the same ten fields, so two items are equal only when every field matches, nulls
 * included.
 */
package app.data.trade;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * One trade item of a stored order receipt (kept as JSON in the receipt_order_trade_items column), taken over
 * from the API's OrderTradeItemDto: its id, unit price and quantity in money and in bonuses, its totals and
 * the offer it was sold as.
 */
public final class TradeItem {

    /**
     * The only primitive field, so unlike the boxed priceInBonuses and offerId it can never be
     * null.
     */
    @SerializedName("id")
    public final int id;

    @SerializedName("price_in_money")
    public final String priceInMoney;

    /**
     * Boxed, so null is possible; it is the one bonus amount held as a number, while the other
     * bonus values below are strings.
     */
    @SerializedName("price_in_bonuses")
    public final Long priceInBonuses;

    @SerializedName("quantity_in_money")
    public final String quantityInMoney;

    @SerializedName("quantity_in_bonuses")
    public final String quantityInBonuses;

    @SerializedName("total_price_in_money")
    public final String totalPriceInMoney;

    @SerializedName("total_price_in_bonuses")
    public final String totalPriceInBonuses;

    @SerializedName("total_price_in_bonuses_money")
    public final String totalPriceInBonusesMoney;

    /**
     * Boxed Integer, so null is possible and equals compares it with Objects.equals rather than
     * ==.
     */
    @SerializedName("offer_id")
    public final Integer offerId;

    @SerializedName("offer_name")
    public final String offerName;

    /**
     * Takes the fields in declaration order and checks nothing; any reference argument may be
     * null.
     */
    public TradeItem(int id, String priceInMoney, Long priceInBonuses, String quantityInMoney, String quantityInBonuses, String totalPriceInMoney, String totalPriceInBonuses, String totalPriceInBonusesMoney, Integer offerId, String offerName) {
        this.id = id;
        this.priceInMoney = priceInMoney;
        this.priceInBonuses = priceInBonuses;
        this.quantityInMoney = quantityInMoney;
        this.quantityInBonuses = quantityInBonuses;
        this.totalPriceInMoney = totalPriceInMoney;
        this.totalPriceInBonuses = totalPriceInBonuses;
        this.totalPriceInBonusesMoney = totalPriceInBonusesMoney;
        this.offerId = offerId;
        this.offerName = offerName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make
        // equality one-sided.
        if (!(other instanceof TradeItem)) {
            return false;
        }
        TradeItem that = (TradeItem) other;
        // id compares by value; every other field goes through Objects.equals, which counts two
        // nulls as equal.
        return this.id == that.id
                && Objects.equals(this.priceInMoney, that.priceInMoney)
                && Objects.equals(this.priceInBonuses, that.priceInBonuses)
                && Objects.equals(this.quantityInMoney, that.quantityInMoney)
                && Objects.equals(this.quantityInBonuses, that.quantityInBonuses)
                && Objects.equals(this.totalPriceInMoney, that.totalPriceInMoney)
                && Objects.equals(this.totalPriceInBonuses, that.totalPriceInBonuses)
                && Objects.equals(this.totalPriceInBonusesMoney, that.totalPriceInBonusesMoney)
                && Objects.equals(this.offerId, that.offerId)
                && Objects.equals(this.offerName, that.offerName);
    }

    @Override
    public int hashCode() {
        // Hashes all ten fields in the order equals compares them, boxing id, so equal items
        // always get equal hashes; a null field contributes 0.
        return Objects.hash(this.id, this.priceInMoney, this.priceInBonuses, this.quantityInMoney, this.quantityInBonuses, this.totalPriceInMoney, this.totalPriceInBonuses, this.totalPriceInBonusesMoney, this.offerId, this.offerName);
    }

    @Override
    public String toString() {
        // Data-class style text, e.g. TradeItem(id=3, priceInMoney=12.50, ..., offerName=null);
        // null fields print as "null".
        return "TradeItem(id=" + this.id + ", priceInMoney=" + this.priceInMoney + ", priceInBonuses=" + this.priceInBonuses + ", quantityInMoney=" + this.quantityInMoney + ", quantityInBonuses=" + this.quantityInBonuses + ", totalPriceInMoney=" + this.totalPriceInMoney + ", totalPriceInBonuses=" + this.totalPriceInBonuses + ", totalPriceInBonusesMoney=" + this.totalPriceInBonusesMoney + ", offerId=" + this.offerId + ", offerName=" + this.offerName + ")";
    }
}
