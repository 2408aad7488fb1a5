/*
 * Summarises a shop's cart as an offer count and a total price, immutable once built, with equals,
 * hashCode and toString based on its values.
 */
package app.shop.model;

import androidx.appcompat.widget.o0_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class CartStatus {

    public final int offersCount;

    public final float offersPrice;

    public final int shopId;

    public CartStatus(int shopId, int offersCount, float offersPrice) {
        this.shopId = shopId;
        this.offersCount = offersCount;
        this.offersPrice = offersPrice;
    }

    /**
     * True when either the count or the price is above zero, so a count of 0 with a price of 0.5f
     * still reports offers. A count of 0 or less together with a zero, negative or NaN price gives
     * false.
     */
    public final boolean hasOffers() {
        if (this.offersCount > 0 || this.offersPrice > 0.0f) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CartStatus)) {
                return false;
            }
            CartStatus cartStatus = (CartStatus) obj;
            if (this.shopId == cartStatus.shopId && this.offersCount == cartStatus.offersCount && a_2.g(this.offersPrice, cartStatus.offersPrice)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: shopId 1, offersCount 2 and offersPrice 0.0f give (1*31+2)*31 = 1023, plus
        // floatToIntBits(0.0f) = 0, for a result of 1023.
        return Float.floatToIntBits(this.offersPrice) + (((this.shopId * 31) + this.offersCount) * 31);
    }

    @Override
    public String toString() {
        int shopId = this.shopId;
        int offersCount = this.offersCount;
        float offersPrice = this.offersPrice;
        return o0_2.e("CartStatus(shopId=", shopId, ", offersCount=", offersCount, ", offersPrice=").append(offersPrice).append(")").toString();
    }
}
