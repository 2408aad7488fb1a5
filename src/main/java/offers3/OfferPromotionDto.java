/*
 * Describes one promotion attached to an offer: an id, a PromotionTypeEnum type, a name, a percent
 * kept as text, and a PromotionCriteria. Fields are filled only reflectively and read through
 * getters. equals and hashCode both cover all five fields in declaration order.
 */
package offers3;

import com.afollestad.materialdialogs.utils.a_2;

import promotion.PromotionCriteria;

import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;

import com.google.gson.annotations.SerializedName;

/**
 * Only type and criteria are null-checked in hashCode. name and percent are dereferenced directly,
 * so hashing requires both to be non-null.
 */
public final class OfferPromotionDto {

    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private PromotionTypeEnum type;

    @SerializedName("name")
    private String name;

    /**
     * percent is a String, so equality and hashing compare its text; "10" and "10.0" count as
     * different values.
     */
    @SerializedName("percent")
    private String percent;

    @SerializedName("criteria")
    private PromotionCriteria criteria;

    public final int getId() {
        return this.id;
    }

    public final PromotionTypeEnum getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPercent() {
        return this.percent;
    }

    public final PromotionCriteria getCriteria() {
        return this.criteria;
    }

    @Override
    public String toString() {
        return "OfferPromotionDto(id=" + this.id + ", type=" + this.type + ", name=" + this.name
                + ", percent=" + this.percent + ", criteria=" + this.criteria + ")";
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash. For example, id 3 with a null
        // type gives 3*31+0 = 93 before name's hash is added.
        int result = this.id;

        // Enum hashCode is identity-based, so this hash can differ between JVM runs, although
        // equals stays consistent.
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());

        result = result * 31 + this.name.hashCode();

        result = result * 31 + this.percent.hashCode();

        return result * 31 + (this.criteria == null ? 0 : this.criteria.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof OfferPromotionDto)) return false;

        OfferPromotionDto that = (OfferPromotionDto) other;
        if (this.id != that.id) return false;

        // type is an enum, so a reference comparison is equality, and two null types count as
        // equal.
        if (this.type != that.type) return false;

        if (!a_2.g(this.name, that.name)) return false;

        if (!a_2.g(this.percent, that.percent)) return false;

        return a_2.g(this.criteria, that.criteria);
    }
}
