/*
 * Holds one cart line as an immutable value: a shop, an offer, an integer count and an optional
 * weight. Equality and hashing use all four fields, so two Cart objects built from the same values
 * hash alike.
 */
package app.shop.model;

import androidx.appcompat.widget.o0_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class Cart {

    public final int offerId;

    public final int orderCounter;

    /**
     * Boxed, so it may be null; hashCode counts a null weight as 0.
     */
    public final Float orderCounterWeight;

    public final int shopId;

    public Cart(int shopId, int offerId, int orderCounter, Float orderCounterWeight) {
        this.shopId = shopId;
        this.offerId = offerId;
        this.orderCounter = orderCounter;
        this.orderCounterWeight = orderCounterWeight;
    }

    public final int getOrderCounter() {
        return this.orderCounter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Cart)) {
                return false;
            }
            Cart cart = (Cart) obj;
            if (this.shopId == cart.shopId && this.offerId == cart.offerId && this.orderCounter == cart.orderCounter && a_2.g(this.orderCounterWeight, cart.orderCounterWeight)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: shopId 2, offerId 3 and orderCounter 4 give ((2*31+3)*31+4)*31 = 62589,
        // and a null weight adds 0. Larger ids wrap around on int overflow.
        int result = ((((this.shopId * 31) + this.offerId) * 31) + this.orderCounter) * 31;
        Float weight = this.orderCounterWeight;
        return result + (weight == null ? 0 : weight.hashCode());
    }

    @Override
    public String toString() {
        int shopId = this.shopId;
        int offerId = this.offerId;
        int orderCounter = this.orderCounter;
        Float weight = this.orderCounterWeight;
        return o0_2.e("Cart(shopId=", shopId, ", offerId=", offerId, ", orderCounter=").append(orderCounter).append(", orderCounterWeight=").append(weight).append(")").toString();
    }
}
