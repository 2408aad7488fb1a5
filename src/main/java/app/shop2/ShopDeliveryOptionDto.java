/*
 * Gson-mapped wrapper for a nullable Integer expected_readiness, compared through a_2.g and hashed
 * as the Integer's value, or 0 when null.
 */
package app.shop2;

import com.afollestad.materialdialogs.utils.a_2;

public final class ShopDeliveryOptionDto {

    @com.google.gson.annotations.SerializedName("expected_readiness")
    private Integer expectedReadiness;

    public final Integer getExpectedReadiness() {
        return this.expectedReadiness;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ShopDeliveryOptionDto) && a_2.g(this.expectedReadiness, ((ShopDeliveryOptionDto) obj).expectedReadiness));
    }

    @Override
    public int hashCode() {
        Integer num = this.expectedReadiness;
        // Integer.hashCode is the int value itself, so a readiness of 15 hashes to 15 and a null
        // readiness hashes to 0.
        return num == null ? 0 : num.hashCode();
    }

    @Override
    public String toString() {
        return "ShopDeliveryOptionDto(expectedReadiness=" + this.expectedReadiness + ")";
    }
}
