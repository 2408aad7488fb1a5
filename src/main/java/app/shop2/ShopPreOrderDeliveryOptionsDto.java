/*
 * Holds three ShopDeliveryOptionDto values that Gson reads from the JSON keys IN_PLACE, DELIVERY
 * and TAKEAWAY; the getters hand back the nested objects themselves. Equality, hashing and text
 * delegate to those nested objects, and each of the three may be null.
 */
package app.shop2;

import com.afollestad.materialdialogs.utils.a_2;

public final class ShopPreOrderDeliveryOptionsDto {

    @com.google.gson.annotations.SerializedName("IN_PLACE")
    private ShopDeliveryOptionDto inPlace;

    @com.google.gson.annotations.SerializedName("DELIVERY")
    private ShopDeliveryOptionDto delivery;

    @com.google.gson.annotations.SerializedName("TAKEAWAY")
    private ShopDeliveryOptionDto takeaway;

    public final ShopDeliveryOptionDto getDelivery() {
        return this.delivery;
    }

    public final ShopDeliveryOptionDto getInPlace() {
        return this.inPlace;
    }

    public final ShopDeliveryOptionDto getTakeaway() {
        return this.takeaway;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ShopPreOrderDeliveryOptionsDto) && a_2.g(this.inPlace, ((ShopPreOrderDeliveryOptionsDto) obj).inPlace) && a_2.g(this.delivery, ((ShopPreOrderDeliveryOptionsDto) obj).delivery) && a_2.g(this.takeaway, ((ShopPreOrderDeliveryOptionsDto) obj).takeaway));
    }

    @Override
    public int hashCode() {
        // Folds inPlace, delivery and takeaway in that order, with null counting 0; an inPlace
        // readiness of 10 with the others null gives (10·31 + 0)·31 + 0 = 9610.
        return ((((this.inPlace == null ? 0 : this.inPlace.hashCode()) * 31) + (this.delivery == null ? 0 : this.delivery.hashCode())) * 31) + (this.takeaway != null ? this.takeaway.hashCode() : 0);
    }

    @Override
    public String toString() {
        ShopDeliveryOptionDto inPlaceOption = this.inPlace;
        ShopDeliveryOptionDto deliveryOption = this.delivery;
        ShopDeliveryOptionDto takeawayOption = this.takeaway;
        // String concatenation prints a null option as "null" and otherwise uses that option's own
        // toString.
        return "ShopPreOrderDeliveryOptionsDto(inPlace=" + inPlaceOption + ", delivery=" + deliveryOption + ", takeaway=" + takeawayOption + ")";
    }
}
