/*
 * Holds three ShopPaymentOptionDto values that Gson reads from the JSON keys IN_PLACE, DELIVERY
 * and TAKEAWAY, mirroring the delivery-options holder but with payment flags in place of
 * readiness. The getters return the nested objects, and equals, hashCode and toString delegate to
 * them.
 */
package app.shop2;

import com.afollestad.materialdialogs.utils.a_2;

public final class ShopPreOrderPaymentOptionsDto {

    @com.google.gson.annotations.SerializedName("IN_PLACE")
    private ShopPaymentOptionDto inPlace;

    @com.google.gson.annotations.SerializedName("DELIVERY")
    private ShopPaymentOptionDto delivery;

    @com.google.gson.annotations.SerializedName("TAKEAWAY")
    private ShopPaymentOptionDto takeaway;

    public final ShopPaymentOptionDto getDelivery() {
        return this.delivery;
    }

    public final ShopPaymentOptionDto getInPlace() {
        return this.inPlace;
    }

    public final ShopPaymentOptionDto getTakeaway() {
        return this.takeaway;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ShopPreOrderPaymentOptionsDto) && a_2.g(this.inPlace, ((ShopPreOrderPaymentOptionsDto) obj).inPlace) && a_2.g(this.delivery, ((ShopPreOrderPaymentOptionsDto) obj).delivery) && a_2.g(this.takeaway, ((ShopPreOrderPaymentOptionsDto) obj).takeaway));
    }

    @Override
    public int hashCode() {
        // Null options count 0; an inPlace with only cash set hashes to 961, so the total is
        // 961·31·31 = 923521 when the other two are null.
        return ((((this.inPlace == null ? 0 : this.inPlace.hashCode()) * 31) + (this.delivery == null ? 0 : this.delivery.hashCode())) * 31) + (this.takeaway != null ? this.takeaway.hashCode() : 0);
    }

    @Override
    public String toString() {
        ShopPaymentOptionDto inPlaceOption = this.inPlace;
        ShopPaymentOptionDto deliveryOption = this.delivery;
        ShopPaymentOptionDto takeawayOption = this.takeaway;
        // A null option prints as "null".
        return "ShopPreOrderPaymentOptionsDto(inPlace=" + inPlaceOption + ", delivery=" + deliveryOption + ", takeaway=" + takeawayOption + ")";
    }
}
