/*
 * Holds three nullable Boolean flags for the payment kinds of a pre-order: by cash, by card and
 * online. Because the flags are boxed, null stays distinct from false, and equals, hashCode and
 * toString keep that difference.
 */
package app.shop.preorder;

import com.afollestad.materialdialogs.utils.a_2;

public final class ShopPreOrderPaymentOption {
    public final Boolean byCard;
    public final Boolean byCash;
    public final Boolean online;

    public ShopPreOrderPaymentOption() {
        // Passes null for all three flags, so no payment kind is marked true or false.
        this(null, null, null);
    }

    /**
     * The parameter order is byCash, byCard, online, which differs from the field declaration
     * order, so callers must pass cash first.
     */
    public ShopPreOrderPaymentOption(Boolean byCash, Boolean byCard, Boolean online) {
        this.byCash = byCash;
        this.byCard = byCard;
        this.online = online;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopPreOrderPaymentOption)) {
            return false;
        }
        ShopPreOrderPaymentOption shopPreOrderPaymentOption = (ShopPreOrderPaymentOption) other;
        // All three flags must match; a null flag differs from an explicit false.
        return a_2.g(this.byCash, shopPreOrderPaymentOption.byCash) && a_2.g(this.byCard, shopPreOrderPaymentOption.byCard) && a_2.g(this.online, shopPreOrderPaymentOption.online);
    }

    /**
     * Boolean hashes are 1231 for true and 1237 for false, and null counts as 0. With only byCash
     * set to true, the result is 1231*31*31 = 1,182,991.
     */
    public int hashCode() {
        Boolean bool = this.byCash;
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.byCard;
        int iHashCode2 = (iHashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.online;
        return iHashCode2 + (bool3 != null ? bool3.hashCode() : 0);
    }

    public String toString() {
        return "ShopPreOrderPaymentOption(byCash=" + this.byCash + ", byCard=" + this.byCard + ", online=" + this.online + ")";
    }
}
