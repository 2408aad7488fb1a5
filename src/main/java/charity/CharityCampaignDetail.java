/*
 * Extends a campaign with a description, a donated sum and its money text, and a consumer count,
 * all filled by Gson. getDescriptionElements passes the raw description text to e_2.B and returns
 * jsoup Elements. The inherited equals and hashCode ignore these added fields.
 */
package charity;

import com.google.gson.annotations.SerializedName;

import org.jsoup.select.Elements;

public final class CharityCampaignDetail extends CharityCampaign {
    @SerializedName("description")
    private String description;
    @SerializedName("donated_sum")
    private Integer donatedSum;
    @SerializedName("donated_sum_in_money")
    private String donatedSumInMoney;
    @SerializedName("consumers_qty")
    private Integer consumersQty;

    public final Integer getConsumersQty() {
        return this.consumersQty;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Elements getDescriptionElements() {
        return com.facebook.internal.e_2.B(this.description);
    }
}
