package receipts;

import com.google.gson.annotations.SerializedName;
import entity.Product;
import java.util.Objects;

/**
 * One line of a pre-order's receipt as the API sends it: the offer ordered, how much of it (pieces, or a
 * weight for offers sold by weight, which then carry their weight unit), the price charged and the price
 * before promotions.
 */
public final class PreOrderReceiptItem {

    @SerializedName("offer")
    private Product product;

    @SerializedName("count")
    private float quantity;

    @SerializedName("weight_unit")
    private Float weightUnit;

    @SerializedName("price")
    private String price;

    @SerializedName("default_price")
    private String defaultPrice;

    public final Product getProduct() {
        return this.product;
    }

    public final float getQuantity() {
        return this.quantity;
    }

    public final Float getWeightUnit() {
        return this.weightUnit;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getDefaultPrice() {
        return this.defaultPrice;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreOrderReceiptItem)) {
            return false;
        }
        PreOrderReceiptItem that = (PreOrderReceiptItem) other;
        return Objects.equals(this.product, that.product)
                && this.quantity == that.quantity
                && Objects.equals(this.weightUnit, that.weightUnit)
                && Objects.equals(this.price, that.price)
                && Objects.equals(this.defaultPrice, that.defaultPrice);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.product, this.quantity, this.weightUnit, this.price, this.defaultPrice);
    }

    @Override
    public String toString() {
        return "PreOrderReceiptItem(product=" + this.product + ", quantity=" + this.quantity + ", weightUnit=" + this.weightUnit + ", price=" + this.price + ", defaultPrice=" + this.defaultPrice + ")";
    }
}
