/*
 * Holds a delivery price and a total_price_from value for a pre-order, both as strings taken
 * straight from the JSON keys price and total_price_from. The fields are final and set only
 * through a constructor or deserialization. Getters, equality, hashing and toString all work on
 * those two values.
 */
package app.shop.preorder;

import com.google.gson.annotations.SerializedName;

import androidx.appcompat.widget.n0_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class ShopPreOrderDeliveryPrice {

    @SerializedName("price")
    private final String price;

    @SerializedName("total_price_from")
    private final String totalPriceFrom;

    /**
     * Leaves both values null, so both getters return null and hashCode returns 0.
     */
    public ShopPreOrderDeliveryPrice() {
        this.price = null;
        this.totalPriceFrom = null;
    }

    /**
     * Stores the strings as given, with no parsing, range checks or null checks, so callers handle
     * numeric format.
     */
    public ShopPreOrderDeliveryPrice(String price, String totalPriceFrom) {
        this.price = price;
        this.totalPriceFrom = totalPriceFrom;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTotalPriceFrom() {
        return this.totalPriceFrom;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopPreOrderDeliveryPrice)) {
            return false;
        }
        ShopPreOrderDeliveryPrice shopPreOrderDeliveryPrice = (ShopPreOrderDeliveryPrice) other;
        // Equal only when price and totalPriceFrom both pass a_2.g.
        return a_2.g(this.price, shopPreOrderDeliveryPrice.price) && a_2.g(this.totalPriceFrom, shopPreOrderDeliveryPrice.totalPriceFrom);
    }

    public int hashCode() {
        String str = this.price;
        // The price hash times 31, plus the totalPriceFrom hash, with 0 for each null. A null
        // price and a totalPriceFrom of "a" give 0*31+97 = 97.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.totalPriceFrom;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return n0_2.d("ShopPreOrderDeliveryPrice(price=", this.price, ", totalPriceFrom=", this.totalPriceFrom, ")");
    }
}
