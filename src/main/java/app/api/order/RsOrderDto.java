/*
 * Holds an order result as Gson fills it from "rs_"-prefixed keys: an id, plus a price and a
 * change, each given in money and in bonuses. Money amounts stay as the strings received, while
 * bonus amounts are boxed numbers, so any field is null when its key is absent. equals, hashCode
 * and toString all cover the same five fields in the same order, so equal objects also hash equal.
 */
package app.api.order;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class RsOrderDto {
    @SerializedName("rs_order_id")
    private String id;
    /**
     * Kept as a String, so no parsing or rounding happens here and callers get the amount text
     * exactly as it was sent.
     */
    @SerializedName("rs_price_in_money")
    private String priceInMoney;
    /**
     * The bonus price is a Long while the bonus change below is an Integer, so the two have
     * different numeric ranges.
     */
    @SerializedName("rs_price_in_bonuses")
    private Long priceInBonuses;
    @SerializedName("rs_change_in_bonuses")
    private Integer changeInBonuses;
    @SerializedName("rs_change_in_money")
    private String changeInMoney;

    public final Integer getChangeInBonuses() {
        return this.changeInBonuses;
    }

    public final String getChangeInMoney() {
        return this.changeInMoney;
    }

    public final String getOrderId() {
        return this.id;
    }

    public final Long getPriceInBonuses() {
        return this.priceInBonuses;
    }

    public final String getPriceInMoney() {
        return this.priceInMoney;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RsOrderDto)) {
            return false;
        } else {
            RsOrderDto that = (RsOrderDto) other;
            if (!Objects.equals(this.id, that.id)) {
                return false;
            } else {
                // The ternary chain returns false at the first differing field, checking money
                // price, bonus price, bonus change, then money change.
                return !Objects.equals(this.priceInMoney, that.priceInMoney)
                        ? false
                        : !Objects.equals(this.priceInBonuses, that.priceInBonuses)
                                ? false
                                : !Objects.equals(this.changeInBonuses, that.changeInBonuses)
                                        ? false
                                        : Objects.equals(this.changeInMoney, that.changeInMoney);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before adding
        // the next hash. The id hash is taken directly, while the other four go through
        // Objects.hashCode, which yields 0 for null. For example, with every field except id null
        // and an id hash h, the steps give h*31, h*31², h*31³ and h*31⁴, plus 0 at the end.
        var fieldHash = this.id.hashCode();
        int result = fieldHash * 31;
        String money = this.priceInMoney;
        fieldHash = Objects.hashCode(money);
        result = (result + fieldHash) * 31;
        Long bonuses = this.priceInBonuses;
        fieldHash = Objects.hashCode(bonuses);
        result = (result + fieldHash) * 31;
        Integer bonusChange = this.changeInBonuses;
        fieldHash = Objects.hashCode(bonusChange);
        result = (result + fieldHash) * 31;
        money = this.changeInMoney;
        return result + Objects.hashCode(money);
    }

    @NonNull
    public String toString() {
        String orderId = this.id;
        var price = this.priceInMoney;
        Long bonusPrice = this.priceInBonuses;
        Integer bonusChange = this.changeInBonuses;
        String moneyChange = this.changeInMoney;
        // String concatenation writes "null" for any field Gson left unset.
        return "RsOrderDto(id="
                + orderId + ", priceInMoney="
                + price + ", priceInBonuses="
                + bonusPrice + ", changeInBonuses="
                + bonusChange + ", changeInMoney="
                + moneyChange + ")";
    }
}
