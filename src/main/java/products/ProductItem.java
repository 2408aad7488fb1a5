package products;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * One product line of a stored order receipt (kept as JSON in the receipt_order_product_items column): the
 * product, how many were bought, the line total, the total after promotions (null when none applied) and
 * the bonuses cash back earned on it.
 */
public final class ProductItem {

    @SerializedName("product")
    public final Product product;

    @SerializedName("count")
    public final String count;

    @SerializedName("total_price")
    public final String totalPrice;

    @SerializedName("promotion_price")
    public final String promotionPrice;

    @SerializedName("bonuses_cash_back")
    public final String bonusesCashBack;

    public ProductItem(Product product, String count, String totalPrice, String promotionPrice, String bonusesCashBack) {
        this.product = product;
        this.count = count;
        this.totalPrice = totalPrice;
        this.promotionPrice = promotionPrice;
        this.bonusesCashBack = bonusesCashBack;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductItem)) {
            return false;
        }
        ProductItem that = (ProductItem) other;
        return Objects.equals(this.product, that.product)
                && Objects.equals(this.count, that.count)
                && Objects.equals(this.totalPrice, that.totalPrice)
                && Objects.equals(this.promotionPrice, that.promotionPrice)
                && Objects.equals(this.bonusesCashBack, that.bonusesCashBack);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.product, this.count, this.totalPrice, this.promotionPrice, this.bonusesCashBack);
    }

    @Override
    public String toString() {
        return "ProductItem(product=" + this.product + ", count=" + this.count + ", totalPrice=" + this.totalPrice + ", promotionPrice=" + this.promotionPrice + ", bonusesCashBack=" + this.bonusesCashBack + ")";
    }
}
