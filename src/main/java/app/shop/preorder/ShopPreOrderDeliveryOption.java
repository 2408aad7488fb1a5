/*
 * Holds one readiness value for a pre-order delivery option as two public final fields, which both
 * constructors set to the same nullable Integer.
 */
package app.shop.preorder;

import com.afollestad.materialdialogs.utils.a_2;

public final class ShopPreOrderDeliveryOption {
    public final Integer expectedReadiness;
    /** expectedReadiness (minutes) under the name the ordering screen's binding reads. */
    public final Integer minutes;

    /**
     * With no argument, both fields are null, so hashCode returns 0 and toString shows
     * expectedReadiness=null.
     */
    public ShopPreOrderDeliveryOption() {
        this.expectedReadiness = null;
        this.minutes = null;
    }

    public ShopPreOrderDeliveryOption(Integer expectedReadiness) {
        this.expectedReadiness = expectedReadiness;
        this.minutes = expectedReadiness;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopPreOrderDeliveryOption)) {
            return false;
        }
        ShopPreOrderDeliveryOption shopPreOrderDeliveryOption = (ShopPreOrderDeliveryOption) other;
        // Only expectedReadiness is compared; minutes needs no check because every constructor
        // assigns it the same value.
        return a_2.g(this.expectedReadiness, shopPreOrderDeliveryOption.expectedReadiness);
    }

    /**
     * A null readiness hashes to 0; otherwise the Integer's hash is its value, so 15 minutes
     * hashes to 15.
     */
    public int hashCode() {
        Integer num = this.expectedReadiness;
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    public String toString() {
        return "ShopPreOrderDeliveryOption(expectedReadiness=" + this.expectedReadiness + ")";
    }
}
