/*
 * Holds one line of an order parsed from JSON: its id, unit prices in money and in bonuses,
 * product quantities and total prices, and the nested offer. equals, hashCode and toString each
 * walk the same nine fields in declaration order, so a new field has to be added to all three to
 * keep them consistent.
 */
package order.dto;

import com.google.gson.annotations.SerializedName;

import com.afollestad.materialdialogs.utils.a_2;

public final class OrderTradeItemDto {

    @SerializedName(value = "id")
    private int tradeItemId;

    @SerializedName(value = "price_in_money")
    private String priceInMoney;

    /**
     * This is the only amount held as a number: a boxed Long that is null when the key is absent,
     * so unboxing it without a check throws NullPointerException.
     */
    @SerializedName(value = "price_in_bonuses")
    private Long priceInBonuses;

    /**
     * Quantities and totals stay as the raw JSON strings; nothing in this class parses them.
     */
    @SerializedName(value = "products_qty_in_money")
    private String quantityInMoney;

    @SerializedName(value = "products_qty_in_bonuses")
    private String quantityInBonuses;

    @SerializedName(value = "total_price_in_money")
    private String totalPriceInMoney;

    @SerializedName(value = "total_price_in_bonuses")
    private String totalPriceInBonuses;

    @SerializedName(value = "total_price_in_bonuses_money")
    private String totalPriceInBonusesMoney;

    /**
     * Nested offer; hashCode calls the offer's own hashCode, so the offer's fields also affect
     * this item's hash.
     */
    @SerializedName(value = "offer")
    private OrderOfferDto relatedOffer;

    public final int getTradeItemId() {
        return tradeItemId;
    }

    public final Long getPriceInBonuses() {
        return priceInBonuses;
    }

    public final String getPriceInMoney() {
        return priceInMoney;
    }

    public final String getQuantityInBonuses() {
        return quantityInBonuses;
    }

    public final String getQuantityInMoney() {
        return quantityInMoney;
    }

    /**
     * The same reference is equal at once; any other class or a different id is not; otherwise the
     * eight remaining fields are compared in declaration order through a_2.g, stopping at the
     * first mismatch.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OrderTradeItemDto)) {
                return false;
            }
            OrderTradeItemDto orderTradeItemDto = (OrderTradeItemDto) obj;
            if (tradeItemId == orderTradeItemDto.tradeItemId) {
                if (!a_2.g(priceInMoney, orderTradeItemDto.priceInMoney)) {
                    return false;
                }
                if (!a_2.g(priceInBonuses, orderTradeItemDto.priceInBonuses)) {
                    return false;
                }
                if (!a_2.g(quantityInMoney, orderTradeItemDto.quantityInMoney)) {
                    return false;
                }
                if (!a_2.g(quantityInBonuses, orderTradeItemDto.quantityInBonuses)) {
                    return false;
                }
                if (!a_2.g(totalPriceInMoney, orderTradeItemDto.totalPriceInMoney)) {
                    return false;
                }
                if (!a_2.g(totalPriceInBonuses, orderTradeItemDto.totalPriceInBonuses)) {
                    return false;
                }
                if (!a_2.g(totalPriceInBonusesMoney, orderTradeItemDto.totalPriceInBonusesMoney)) {
                    return false;
                }
                if (!a_2.g(relatedOffer, orderTradeItemDto.relatedOffer)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final OrderOfferDto getRelatedOffer() {
        return this.relatedOffer;
    }

    public final String getTotalPriceInBonuses() {
        return this.totalPriceInBonuses;
    }

    public final String getTotalPriceInBonusesMoney() {
        return this.totalPriceInBonusesMoney;
    }

    /**
     * Folds the fields with multiplier 31: it starts at id times 31, then for each field adds its
     * hash (0 for null) and multiplies by 31, adding the offer's hash last. With id 1 and every
     * other field null, the result is 31 to the eighth power, wrapped to int.
     */
    public int hashCode() {
        int i2 = this.tradeItemId * 31;
        String str = this.priceInMoney;
        int i3 = 0;
        int hashCode = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.priceInBonuses;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.quantityInMoney;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.quantityInBonuses;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.totalPriceInMoney;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.totalPriceInBonuses;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.totalPriceInBonusesMoney;
        // i3 is 0 here, so a null totalPriceInBonusesMoney adds 0, like every other null field.
        int hashCode7 = (hashCode6 + (str6 != null ? str6.hashCode() : i3)) * 31;

        return hashCode7 + (this.relatedOffer == null ? 0 : this.relatedOffer.hashCode());
    }

    public final String getTotalPriceInMoney() {
        return this.totalPriceInMoney;
    }

    /**
     * Null fields print as "null", and the offer prints through OrderOfferDto's own toString.
     */
    public String toString() {
        int i = this.tradeItemId;
        String str = this.priceInMoney;
        Long l = this.priceInBonuses;
        String str2 = this.quantityInMoney;
        String str3 = this.quantityInBonuses;
        String str4 = this.totalPriceInMoney;
        String str5 = this.totalPriceInBonuses;
        String str6 = this.totalPriceInBonusesMoney;
        OrderOfferDto orderOfferDto = this.relatedOffer;
        return "OrderTradeItemDto(id=" + i + ", priceInMoney=" + str + ", priceInBonuses=" + l + ", quantityInMoney=" + str2 + ", quantityInBonuses=" + str3 + ", totalPriceInMoney=" + str4 + ", totalPriceInBonuses=" + str5 + ", totalPriceInBonusesMoney=" + str6 + ", relatedOffer=" + orderOfferDto + ")";
    }
}
