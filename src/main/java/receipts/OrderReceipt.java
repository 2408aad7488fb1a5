/*
 * Holds an order's totals and line items: total price as money text, the bonus total as a number
 * and as money text, the total and discounted total as text, and lists of trade and product items.
 * Every field is a public final reference set once by a constructor. equals compares all seven
 * fields, and hashCode and toString take them in constructor-parameter order, which is not the
 * order they are declared in.
 */
package receipts;

import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

import java.util.List;

import products.ProductItem;

import app.data.trade.TradeItem;

public final class OrderReceipt {
    /**
     * All prices except totalPriceInBonuses are stored as ready-made strings.
     */
    public final String discountTotalPrice;
    public final List<ProductItem> productItems;
    /**
     * Boxed so it can be null, as the no-argument constructor leaves it.
     */
    public final Long totalPriceInBonuses;
    public final String totalPriceInBonusesMoney;
    public final String totalPriceInMoney;
    public final String totalPrice;
    public final List<TradeItem> tradeItems;

    /**
     * Leaves every field null; hashCode then returns 0, since each null counts as 0 and 0*31 stays
     * 0.
     */
    public OrderReceipt() {
        this(null, null, null, null, null, null, null);
    }

    /**
     * The lists are stored by reference, so later changes to a passed list show up in this
     * receipt's equals, hashCode and toString.
     */
    public OrderReceipt(final String totalPriceInMoney, final Long totalPriceInBonuses,
                        final String totalPriceInBonusesMoney, final String totalPrice,
                        final String discountTotalPrice, final List<TradeItem> tradeItems,
                        final List<ProductItem> productItems) {
        this.totalPriceInMoney = totalPriceInMoney;
        this.totalPriceInBonuses = totalPriceInBonuses;
        this.totalPriceInBonusesMoney = totalPriceInBonusesMoney;
        this.totalPrice = totalPrice;
        this.discountTotalPrice = discountTotalPrice;
        this.tradeItems = tradeItems;
        this.productItems = productItems;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OrderReceipt)) {
            return false;
        }
        final OrderReceipt orderReceipt = (OrderReceipt) object;
        return a_2.g(this.totalPriceInMoney, orderReceipt.totalPriceInMoney)
                && a_2.g(this.totalPriceInBonuses, orderReceipt.totalPriceInBonuses)
                && a_2.g(this.totalPriceInBonusesMoney,
                orderReceipt.totalPriceInBonusesMoney)
                && a_2.g(this.totalPrice, orderReceipt.totalPrice)
                && a_2.g(this.discountTotalPrice, orderReceipt.discountTotalPrice)
                && a_2.g(this.tradeItems, orderReceipt.tradeItems)
                && a_2.g(this.productItems, orderReceipt.productItems);
    }

    @Override
    public int hashCode() {
        final String totalPriceInMoney = this.totalPriceInMoney;
        // Each step adds one field's hash, 0 when the field is null, and multiplies by 31. The
        // seven fields follow constructor order, and the last is added after the final multiply.
        int hashCode = 0;
        int productItemsHash = 0;
        if (totalPriceInMoney == null) {
            hashCode = 0;
        } else {
            hashCode = totalPriceInMoney.hashCode();
        }
        final int hashCode2 = (hashCode * 31);
        final Long totalPriceInBonuses = this.totalPriceInBonuses;
        int bonusesHash = 0;
        if (totalPriceInBonuses == null) {
            bonusesHash = 0;
        } else {
            bonusesHash = totalPriceInBonuses.hashCode();
        }
        final int hashCode3 = (hashCode2 + bonusesHash) * 31;
        final String totalPriceInBonusesMoney = this.totalPriceInBonusesMoney;
        int hashCode4 = 0;
        if (totalPriceInBonusesMoney == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = totalPriceInBonusesMoney.hashCode();
        }
        final int hashCode5 = (hashCode3 + hashCode4) * 31;
        // Example: if only totalPrice is set, with hash h, the result is h*31^3, because it enters
        // at the fourth step and is multiplied three more times.
        final String totalPrice = this.totalPrice;
        int totalPriceHash = 0;
        if (totalPrice == null) {
            totalPriceHash = 0;
        } else {
            totalPriceHash = totalPrice.hashCode();
        }
        final int hashCode6 = (hashCode5 + totalPriceHash) * 31;
        final String discountTotalPrice = this.discountTotalPrice;
        int hashCode7 = 0;
        if (discountTotalPrice == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = discountTotalPrice.hashCode();
        }
        final int hashCode8 = (hashCode6 + hashCode7) * 31;
        final List<TradeItem> tradeItems = this.tradeItems;
        int tradeItemsHash = 0;
        if (tradeItems == null) {
            tradeItemsHash = 0;
        } else {
            tradeItemsHash = tradeItems.hashCode();
        }
        final int hashCode9 = (hashCode8 + tradeItemsHash) * 31;
        final List<ProductItem> productItems = this.productItems;
        // productItemsHash keeps its initial 0 when the list is null, so no else branch is needed.
        if (productItems != null) {
            productItemsHash = productItems.hashCode();
        }
        return hashCode9 + productItemsHash;
    }

    @Override
    public String toString() {
        final String totalPriceInMoney = this.totalPriceInMoney;
        final Long totalPriceInBonuses = this.totalPriceInBonuses;
        final String totalPriceInBonusesMoney = this.totalPriceInBonusesMoney;
        final String totalPrice = this.totalPrice;
        final String discountTotalPrice = this.discountTotalPrice;
        final List<TradeItem> tradeItems = this.tradeItems;
        final List<ProductItem> productItems = this.productItems;
        final StringBuilder sb = new StringBuilder();
        // Fields print in constructor order; an empty receipt starts with
        // OrderReceipt(totalPriceInMoney=null, totalPriceInBonuses=null because StringBuilder
        // appends null as "null".
        sb.append("OrderReceipt(totalPriceInMoney=");
        sb.append(totalPriceInMoney);
        sb.append(", totalPriceInBonuses=");
        sb.append(totalPriceInBonuses);
        sb.append(", totalPriceInBonusesMoney=");
        l_2.k(sb, totalPriceInBonusesMoney, ", totalPrice=", totalPrice,
                ", discountTotalPrice=");
        sb.append(discountTotalPrice);
        sb.append(", tradeItems=");
        sb.append(tradeItems);
        sb.append(", productItems=");
        sb.append(productItems);
        sb.append(")");
        return sb.toString();
    }
}
