/*
 * Gson-mapped order line holding unit price, quantity, totals, discount and cash-back figures,
 * plus the OrderProductDto it refers to. Every amount is kept as the raw JSON string; nothing here
 * parses them or checks them against each other. equals compares all eight fields in declaration
 * order, and hashCode combines the same eight with multiplier 31, so equal items hash alike.
 */
package order;

import com.afollestad.materialdialogs.utils.a_2;

import com.google.gson.annotations.SerializedName;

public final class OrderProductItemDto {

    /**
     * Amounts arrive as strings, so any arithmetic on them needs parsing by the caller.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("total_price")
    private String totalPrice;

    /**
     * The discount and cash-back fields may be absent from the JSON; hashCode treats these four as
     * nullable.
     */
    @SerializedName("discount_price")
    private String discountPrice;

    @SerializedName("discount_total_price")
    private String discountTotalPrice;

    @SerializedName("cash_back_amount_in_money")
    private String cashBackAmountInMoney;

    @SerializedName("cash_back_amount_in_bonuses")
    private String cashBackAmountInBonuses;

    @SerializedName("product")
    private OrderProductDto product;

    public final String getCashBackAmountInBonuses() {
        return cashBackAmountInBonuses;
    }

    public final String getCashBackAmountInMoney() {
        return cashBackAmountInMoney;
    }

    public final String getDiscountPrice() {
        return discountPrice;
    }

    public final String getDiscountTotalPrice() {
        return discountTotalPrice;
    }

    public final String getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof OrderProductItemDto)) {
            return false;
        } else {
            OrderProductItemDto other = (OrderProductItemDto) object;
            // Comparison starts with price and returns false at the first field that differs.
            if (!a_2.g(this.price, other.price)) {
                return false;
            } else if (!a_2.g(this.quantity, other.quantity)) {
                return false;
            } else if (!a_2.g(this.totalPrice, other.totalPrice)) {
                return false;
            } else if (!a_2.g(this.discountPrice, other.discountPrice)) {
                return false;
            } else if (!a_2.g(this.discountTotalPrice, other.discountTotalPrice)) {
                return false;
            } else if (!a_2.g(this.cashBackAmountInMoney, other.cashBackAmountInMoney)) {
                return false;
            } else if (!a_2.g(this.cashBackAmountInBonuses, other.cashBackAmountInBonuses)) {
                return false;
            } else {

                // The nested product is compared last, after all seven string fields have matched.
                return a_2.g(this.product, other.product);
            }
        }
    }

    public final OrderProductDto getProduct() {
        return product;
    }

    public final String getQuantity() {
        return quantity;
    }

    public final String getTotalPrice() {
        return totalPrice;
    }

    public int hashCode() {
        // price, quantity, totalPrice and product must be non-null or this throws
        // NullPointerException. Each of the four discount and cash-back fields adds 0 when null.
        int result = this.price.hashCode();
        return ((((((result * 31 + this.quantity.hashCode()) * 31 + this.totalPrice.hashCode()) * 31 + (this.discountPrice == null ? 0 : this.discountPrice.hashCode())) * 31 + (this.discountTotalPrice == null ? 0 : this.discountTotalPrice.hashCode())) * 31 + (this.cashBackAmountInMoney == null ? 0 : this.cashBackAmountInMoney.hashCode())) * 31 + (this.cashBackAmountInBonuses == null ? 0 : this.cashBackAmountInBonuses.hashCode())) * 31 + this.product.hashCode();
    }

    public String toString() {
        // Concatenating product calls OrderProductDto.toString, so the output also nests the
        // product's category text.
        return "OrderProductItemDto(price=" + this.price + ", quantity=" + this.quantity + ", totalPrice=" + this.totalPrice + ", discountPrice=" + this.discountPrice + ", discountTotalPrice=" + this.discountTotalPrice + ", cashBackAmountInMoney=" + this.cashBackAmountInMoney + ", cashBackAmountInBonuses=" + this.cashBackAmountInBonuses + ", product=" + this.product + ')';
    }
}
