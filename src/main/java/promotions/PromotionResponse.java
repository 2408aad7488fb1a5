/*
 * Holds a promotion's id, type, name, percent, description, disposable flag, thumbnail URL, linked
 * PromotionOffer and criteria. Fields are set only reflectively and read through getters.
 * getDescriptionElements turns the stored description into jsoup Elements through e_2.B. toString,
 * equals and hashCode each cover all nine fields in declaration order.
 */
package promotions;

import com.google.gson.annotations.SerializedName;

import com.afollestad.materialdialogs.utils.a_2;

import com.facebook.internal.e_2;

import org.jsoup.select.Elements;

import promotion.PromotionCriteria;

import promotion.PromotionOffer;

import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;

public final class PromotionResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private PromotionTypeEnum type;

    @SerializedName("name")
    private String name;

    @SerializedName("percent")
    private String percent;

    @SerializedName("description")
    private String description;

    /**
     * The field is primitive, so JSON without is_disposable leaves it false rather than null.
     */
    @SerializedName("is_disposable")
    private boolean isDisposable;

    @SerializedName("thumb_image")
    private String thumbImageUrl;

    @SerializedName("offer")
    private PromotionOffer offer;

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

    /** The percent under the name the promotion screen's binding reads. */
    public final String getValue() {
        return this.percent;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isDisposable() {
        return this.isDisposable;
    }

    public final String getThumbImageUrl() {
        return this.thumbImageUrl;
    }

    public final PromotionCriteria getCriteria() {
        return this.criteria;
    }

    /**
     * Nothing is cached. Each call passes the current description to e_2.B, hands the result to
     * a_2.p, and returns it.
     */
    public final Elements getDescriptionElements() {
        Elements parsed = e_2.B(this.description);

        a_2.p(parsed);

        return parsed;
    }

    @Override
    public String toString() {
        return "PromotionResponse(id=" + this.id + ", type=" + this.type + ", name=" + this.name
                + ", percent=" + this.percent + ", description=" + this.description
                + ", isDisposable=" + this.isDisposable + ", thumbImageUrl=" + this.thumbImageUrl
                + ", offer=" + this.offer + ", criteria=" + this.criteria + ")";
    }

    @Override
    public int hashCode() {
        // Every reference field is null-checked here; a null field contributes 0.
        int result = this.id;

        // Example of the fold: id 1 with a null type gives 1*31+0 = 31 before name's hash is
        // added. The enum's identity-based hash can vary between runs.
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());

        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());

        result = result * 31 + (this.percent == null ? 0 : this.percent.hashCode());

        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());

        // The flag adds 1 or 0, in the same field position that equals checks it.
        result = result * 31 + (this.isDisposable ? 1 : 0);

        result = result * 31 + (this.thumbImageUrl == null ? 0 : this.thumbImageUrl.hashCode());

        result = result * 31 + (this.offer == null ? 0 : this.offer.hashCode());

        return result * 31 + (this.criteria == null ? 0 : this.criteria.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof PromotionResponse)) return false;

        PromotionResponse that = (PromotionResponse) other;
        // The first field that differs, in declaration order, ends the check with false. Primitive
        // fields use != and reference fields use a_2.g.
        if (this.id != that.id) return false;

        // type is an enum, so != is a reference comparison, under which two null types match.
        if (this.type != that.type) return false;

        if (!a_2.g(this.name, that.name)) return false;

        if (!a_2.g(this.percent, that.percent)) return false;

        if (!a_2.g(this.description, that.description)) return false;

        if (this.isDisposable != that.isDisposable) return false;

        if (!a_2.g(this.thumbImageUrl, that.thumbImageUrl)) return false;

        if (!a_2.g(this.offer, that.offer)) return false;

        return a_2.g(this.criteria, that.criteria);
    }
}
