package app.shop.preorder;

import java.util.Objects;

/**
 * Which payment methods a shop accepts for each delivery type (Room-embedded in
 * shop.permissions.ShopPermissions, permission_pre_order_payment_options_option_in_* columns): a is in place,
 * b delivery and c takeaway, the names the DAOs and the ordering screen read. Any of them may be null.
 */
public final class ShopPreOrderPaymentOptions {

    public final ShopPreOrderPaymentOption a;

    public final ShopPreOrderPaymentOption b;

    public final ShopPreOrderPaymentOption c;

    public ShopPreOrderPaymentOptions(ShopPreOrderPaymentOption a, ShopPreOrderPaymentOption b, ShopPreOrderPaymentOption c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopPreOrderPaymentOptions)) {
            return false;
        }
        ShopPreOrderPaymentOptions that = (ShopPreOrderPaymentOptions) other;
        return Objects.equals(this.a, that.a)
                && Objects.equals(this.b, that.b)
                && Objects.equals(this.c, that.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.a, this.b, this.c);
    }

    @Override
    public String toString() {
        return "ShopPreOrderPaymentOptions(a=" + this.a + ", b=" + this.b + ", c=" + this.c + ")";
    }
}
