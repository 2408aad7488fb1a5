/*
 * Holds one check as Gson reads it from JSON: each field is bound to the snake_case key named in
 * its @SerializedName, and the class offers only getters, no setters. DetailedCheck extends it
 * with further fields.
 */
package checks;

import com.google.gson.annotations.SerializedName;

import app.api.order.RsOrderDto;

import ratings.OrderRating;

import shops.ShopDto;

public class Check {
    /**
     * id is a primitive int, so a response without "id" leaves it at 0, not null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("opened_at")
    private String openedAt;
    @SerializedName("closed_at")
    private String closedAt;
    @SerializedName("cash_back_amount_in_bonuses_money")
    private String cashBackAmountInBonusesMoney;
    /**
     * Boxed Long, so a missing key reads back as null and callers must check before unboxing.
     */
    @SerializedName("cash_back_amount_in_bonuses")
    private Long cashBackAmountInBonuses;
    @SerializedName("rating")
    private OrderRating rating;
    @SerializedName("rs_order")
    private RsOrderDto rsOrder;
    @SerializedName("shop")
    private ShopDto shop;

    public final Long getCashBackAmountInBonuses() {
        return this.cashBackAmountInBonuses;
    }

    public final String getClosedAt() {
        return this.closedAt;
    }

    public final int getId() {
        return this.id;
    }

    public final String getCashBackAmountInBonusesMoney() {
        return this.cashBackAmountInBonusesMoney;
    }

    public final String getOpenedAt() {
        return this.openedAt;
    }

    public final OrderRating getRating() {
        return this.rating;
    }

    public final ShopDto getShop() {
        return this.shop;
    }

    public final RsOrderDto getRsOrder() {
        return this.rsOrder;
    }
}
