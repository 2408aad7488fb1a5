/*
 * Gson-mapped object that reads the JSON keys price and total_price_from into private strings,
 * exposes them through getters and compares by value. Nothing in the class assigns the fields, so
 * they hold whatever deserialization put there and stay null when a key is missing.
 */
package shop.preorder;

import com.google.gson.annotations.SerializedName;

import androidx.appcompat.widget.n0_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class ShopPreOrderDeliveryPrice {
    @SerializedName("price")
    private String price;
    @SerializedName("total_price_from")
    private String totalPriceFrom;

    public final String getPrice() {
        return price;
    }

    public final String getTotalPriceFrom() {
        return totalPriceFrom;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopPreOrderDeliveryPrice)) {
            return false;
        }
        ShopPreOrderDeliveryPrice shopPreOrderDeliveryPrice = (ShopPreOrderDeliveryPrice) obj;
        if (!a_2.g(this.price, shopPreOrderDeliveryPrice.price)) {
            return false;
        }
        return a_2.g(this.totalPriceFrom, shopPreOrderDeliveryPrice.totalPriceFrom);
    }

    public int hashCode() {
        // The hash is price's hash times 31 plus totalPriceFrom's hash, with a null field counting
        // as 0.
        return (this.totalPriceFrom == null ? 0 : this.totalPriceFrom.hashCode()) + ((this.price == null ? 0 : this.price.hashCode()) * 31);
    }

    public String toString() {
        // The text is labelled ShopPreOrderDeliveryPriceDto rather than with the class name.
        return n0_2.d("ShopPreOrderDeliveryPriceDto(price=", this.price, ", totalPriceFrom=", this.totalPriceFrom, ")");
    }
}
