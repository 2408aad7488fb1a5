/*
 * Immutable holder of three nullable strings, deliveryPrice, totalPriceFrom and totalPriceUntil,
 * with equality, hashing and text output over exactly those three. The no-argument constructor
 * yields an instance whose fields are all null; it equals any other all-null instance and hashes
 * to 0.
 */
package ordering;

import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class ShopPreOrderDeliveryPricesRange {
    public final String deliveryPrice;
    public final String totalPriceFrom;
    public final String totalPriceUntil;

    public ShopPreOrderDeliveryPricesRange() {
        this.deliveryPrice = null;
        this.totalPriceFrom = null;
        this.totalPriceUntil = null;
    }

    public ShopPreOrderDeliveryPricesRange(String deliveryPrice, String totalPriceFrom, String totalPriceUntil) {
        this.deliveryPrice = deliveryPrice;
        this.totalPriceFrom = totalPriceFrom;
        this.totalPriceUntil = totalPriceUntil;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopPreOrderDeliveryPricesRange)) {
            return false;
        }
        ShopPreOrderDeliveryPricesRange shopPreOrderDeliveryPricesRange = (ShopPreOrderDeliveryPricesRange) obj;
        // Fields are checked in declaration order, and the first pair for which a_2.g returns
        // false makes the result false.
        if (!a_2.g(this.deliveryPrice, shopPreOrderDeliveryPricesRange.deliveryPrice)) {
            return false;
        }
        if (!a_2.g(this.totalPriceFrom, shopPreOrderDeliveryPricesRange.totalPriceFrom)) {
            return false;
        }
        return a_2.g(this.totalPriceUntil, shopPreOrderDeliveryPricesRange.totalPriceUntil);
    }

    public int hashCode() {
        String deliveryPrice = this.deliveryPrice;
        int totalPriceUntilHash = 0;
        // Uses the 31-multiplier fold in field order. For example, deliveryPrice "a" (hash 97)
        // with both totals null gives 97 times 31 = 3007, then 3007 times 31 = 93217, plus 0 for
        // totalPriceUntil.
        int deliveryPriceHash = (deliveryPrice == null ? 0 : deliveryPrice.hashCode()) * 31;
        String totalPriceFrom = this.totalPriceFrom;
        int totalPriceFromHash = (deliveryPriceHash + (totalPriceFrom == null ? 0 : totalPriceFrom.hashCode())) * 31;
        String totalPriceUntil = this.totalPriceUntil;
        if (totalPriceUntil != null) {
            totalPriceUntilHash = totalPriceUntil.hashCode();
        }
        return totalPriceFromHash + totalPriceUntilHash;
    }

    public String toString() {
        String deliveryPrice = this.deliveryPrice;
        String totalPriceFrom = this.totalPriceFrom;
        String totalPriceUntil = this.totalPriceUntil;
        return l_2.h("ShopPreOrderDeliveryPricesRange(deliveryPrice=", deliveryPrice, ", totalPriceFrom=", totalPriceFrom, ", totalPriceUntil=").append(totalPriceUntil).append(")").toString();
    }
}
