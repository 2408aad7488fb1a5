/*
 * Extends the offer with a description and per-view reward fields from JSON, and reports whether
 * viewing it can still earn bonuses.
 */
package app.offers;

import com.facebook.internal.e_2;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.gson.annotations.SerializedName;
import org.jsoup.select.Elements;

public final class ViewOffer extends Offer {
    @SerializedName("description")
    private String description;

    @SerializedName("gives_bonuses_per_view")
    private boolean givesBonusesPerView;

    @SerializedName("payed_per_view")
    private boolean payedPerView;

    @SerializedName("per_view_amount")
    private String perViewAmount;

    public final String getPerViewAmount() {
        return perViewAmount;
    }

    /**
     * True only when bonuses are given per view and payedPerView is false; after
     * setPayedPerView(true) this returns false.
     */
    public final boolean isBonusEligible() {
        return givesBonusesPerView && !payedPerView;
    }

    public final String getDescription() {
        return description;
    }

    public final void setPayedPerView(boolean payedPerView) {
        this.payedPerView = payedPerView;
    }

    /**
     * Builds a jsoup Elements from description with e_2.B and returns that same object after
     * passing it to a_2.p.
     */
    public final Elements getDescriptionElements() {
        Elements elements = e_2.B(description);
        a_2.p(elements);
        return elements;
    }
}
