/*
 * Holds one receipt read from JSON by Gson, which fills the private fields by their
 * @SerializedName keys; the getters return them unchanged. Money totals stay as decimal text while
 * the bonus total is a whole number. equals, hashCode and toString cover all seven fields, list
 * contents included.
 */
package receipts;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;
import order.OrderProductItemDto;
import order.dto.OrderTradeItemDto;

/**
 * Receipt of an order as the API sends it ("receipt" of a detailed check): the totals in money and bonuses
 * and the receipt's trade items and product lines. Mapped into the stored receipts.OrderReceipt.
 */
public final class Receipt {

    @SerializedName("total_price_in_money")
    private String totalPriceInMoney;

    /**
     * A boxed Long, so a missing key reads as null, and unboxing it to a long then throws
     * NullPointerException.
     */
    @SerializedName("total_price_in_bonuses")
    private Long totalPriceInBonuses;

    /**
     * Text like the other money totals; nothing here parses or rounds it.
     */
    @SerializedName("total_price_in_bonuses_money")
    private String totalPriceInBonusesMoney;

    @SerializedName("total_price")
    private String totalPrice;

    @SerializedName("discount_total_price")
    private String discountTotalPrice;

    /**
     * Either list is null when its key is absent, and its getter hands out the same list object,
     * so changes made through the getter show up in equals and hashCode.
     */
    @SerializedName("trade_items")
    private List<OrderTradeItemDto> tradeItems;

    @SerializedName("product_items")
    private List<OrderProductItemDto> productItems;

    public final String getTotalPriceInMoney() {
        return this.totalPriceInMoney;
    }

    public final Long getTotalPriceInBonuses() {
        return this.totalPriceInBonuses;
    }

    public final String getTotalPriceInBonusesMoney() {
        return this.totalPriceInBonusesMoney;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }

    public final String getDiscountTotalPrice() {
        return this.discountTotalPrice;
    }

    public final List<OrderTradeItemDto> getTradeItems() {
        return this.tradeItems;
    }

    public final List<OrderProductItemDto> getProductItems() {
        return this.productItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Receipt)) {
            return false;
        }
        Receipt that = (Receipt) other;
        // Objects.equals on the lists compares them element by element in order, so the same items
        // in another order make two receipts unequal.
        return Objects.equals(this.totalPriceInMoney, that.totalPriceInMoney)
                && Objects.equals(this.totalPriceInBonuses, that.totalPriceInBonuses)
                && Objects.equals(this.totalPriceInBonusesMoney, that.totalPriceInBonusesMoney)
                && Objects.equals(this.totalPrice, that.totalPrice)
                && Objects.equals(this.discountTotalPrice, that.discountTotalPrice)
                && Objects.equals(this.tradeItems, that.tradeItems)
                && Objects.equals(this.productItems, that.productItems);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, the lists by their contents.
        return Objects.hash(this.totalPriceInMoney, this.totalPriceInBonuses, this.totalPriceInBonusesMoney, this.totalPrice, this.discountTotalPrice, this.tradeItems, this.productItems);
    }

    @Override
    public String toString() {
        return "Receipt(totalPriceInMoney=" + this.totalPriceInMoney + ", totalPriceInBonuses=" + this.totalPriceInBonuses + ", totalPriceInBonusesMoney=" + this.totalPriceInBonusesMoney + ", totalPrice=" + this.totalPrice + ", discountTotalPrice=" + this.discountTotalPrice + ", tradeItems=" + this.tradeItems + ", productItems=" + this.productItems + ")";
    }
}
