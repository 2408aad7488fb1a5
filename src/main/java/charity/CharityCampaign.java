/*
 * Carries one charity fundraising campaign as Gson parses it: id, name, images, date range, target
 * and collected sums with their money texts, city and status. Every field but city has a getter.
 * Equality and hashing use only id, name, image, collectedSum and collectedSumInMoney, so
 * campaigns that differ only in target, dates, thumbnail, city or status compare equal.
 * getProgressPercent derives a capped percentage from the raw sums.
 */
package charity;

import com.google.gson.annotations.SerializedName;

import androidx.constraintlayout.core.parser.b_2;

import dto.DatesRangeDto;
import ua.com.wl.dlp.data.api.responses.embedded.charity.CharityStatusEnum;

import com.afollestad.materialdialogs.utils.a_2;

public class CharityCampaign {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("thumb_image")
    private String thumbImage;
    @SerializedName("datetime_range")
    private DatesRangeDto datetimeRange;
    /**
     * Boxed so it can be absent; a null target makes getProgressPercent return 0.
     */
    @SerializedName("target_sum")
    private Long targetSum;
    @SerializedName("target_sum_in_money")
    private String targetSumInMoney;
    /**
     * Primitive, so a value missing from the JSON stays 0.
     */
    @SerializedName("collected_sum")
    private long collectedSum;
    @SerializedName("collected_sum_in_money")
    private String collectedSumInMoney;

    @SerializedName("city")
    private Integer city;

    @SerializedName("status")
    private CharityStatusEnum status;

    public final long getCollectedSum() {
        return this.collectedSum;
    }

    public final String getCollectedSumInMoney() {
        return this.collectedSumInMoney;
    }

    public final DatesRangeDto getDatetimeRange() {
        return this.datetimeRange;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    @Override
    public boolean equals(final Object object) {
        boolean res = false;
        // Uses instanceof, so a CharityCampaignDetail can equal a plain CharityCampaign with the
        // same compared fields; the subclass's own fields are not looked at.
        if (object instanceof CharityCampaign) {
            if (this.id == ((CharityCampaign) object).id
                    && a_2.g(this.name, ((CharityCampaign) object).name)
                    && a_2.g(this.image, ((CharityCampaign) object).image)
                    && this.collectedSum == ((CharityCampaign) object).collectedSum
                    && a_2.g(this.collectedSumInMoney,
                    ((CharityCampaign) object).collectedSumInMoney)) {
                res = true;
            }
        }
        return res;
    }

    public final String getName() {
        return this.name;
    }

    // Share of the target sum collected so far, in percent and capped at 100.
    public final float getProgressPercent() {
        // Example: 250 collected of a 1000 target gives 250*100/1000 = 25.0, and 1200 of 1000
        // takes the >= branch and gives 100. The cast makes the arithmetic float, so the long sum
        // is not multiplied as a long. A target of 0 with 0 collected also gives 100 through the
        // >= branch.
        return this.targetSum == null
                ? 0.0f
                : this.collectedSum
                >= this.targetSum
                ? 100.0f
                : (float) this.collectedSum
                * 100 / this.targetSum;
    }

    public final CharityStatusEnum getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Folds in the same five fields that equals compares, multiplying by 31 between them; the
        // long collectedSum becomes an int by XORing its high and low 32 bits, as Long.hashCode
        // does.
        final int hashCode = (b_2.b(this.name, this.id * 31, 31)
                + ((this.image != null) ? this.image.hashCode() : 0)) * 31;
        return (hashCode + (int) (this.collectedSum ^ (this.collectedSum >>> 32))) * 31
                + ((this.collectedSumInMoney != null) ? this.collectedSumInMoney.hashCode() : 0);
    }

    public final Long getTargetSum() {
        return this.targetSum;
    }

    public final String getTargetSumInMoney() {
        return this.targetSumInMoney;
    }

    public final String getThumbImage() {
        return this.thumbImage;
    }
}
