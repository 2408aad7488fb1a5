/*
 * Immutable value holding a rank's cash-back percentage and five yes/no rights, each boxed so a
 * null stays distinct from 0 or false. equals, hashCode and toString all cover the six fields in
 * declaration order.
 */
package app.ranks;

import com.afollestad.materialdialogs.utils.a_2;

public final class RankPermissions {
    public final Integer cashBackPercentage;
    public final Boolean bookingAllowed;
    public final Boolean preOrderAllowed;
    public final Boolean offerViewAllowed;
    public final Boolean offerSharingAllowed;
    public final Boolean articleSharingAllowed;

    /**
     * Every field stays null, so this instance equals any other built with six nulls, and its
     * hashCode is 0.
     */
    public RankPermissions() {
        this(null, null, null, null, null, null);
    }

    /**
     * Arguments are positional and five of them share the Boolean type, so swapping two of them
     * still compiles.
     */
    public RankPermissions(Integer cashBackPercentage, Boolean isBookingAllowed, Boolean isPreOrderAllowed, Boolean isOfferViewAllowed, Boolean isOfferSharingAllowed, Boolean isArticleSharingAllowed) {
        this.cashBackPercentage = cashBackPercentage;
        this.bookingAllowed = isBookingAllowed;
        this.preOrderAllowed = isPreOrderAllowed;
        this.offerViewAllowed = isOfferViewAllowed;
        this.offerSharingAllowed = isOfferSharingAllowed;
        this.articleSharingAllowed = isArticleSharingAllowed;
    }

    public final Boolean getPreOrderAllowed() {
        return preOrderAllowed;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns before any of the six field comparisons run.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankPermissions)) {
            return false;
        }
        RankPermissions rankPermissions = (RankPermissions) other;
        return a_2.g(this.cashBackPercentage, rankPermissions.cashBackPercentage) && a_2.g(this.bookingAllowed, rankPermissions.bookingAllowed) && a_2.g(this.preOrderAllowed, rankPermissions.preOrderAllowed) && a_2.g(this.offerViewAllowed, rankPermissions.offerViewAllowed) && a_2.g(this.offerSharingAllowed, rankPermissions.offerSharingAllowed) && a_2.g(this.articleSharingAllowed, rankPermissions.articleSharingAllowed);
    }

    @Override
    public int hashCode() {
        // Hash with multiplier 31 and null counted as 0. Example: only cashBackPercentage = 5
        // gives 5 × 31^5 = 143145755; only articleSharingAllowed = true gives Boolean's 1231,
        // added last without a multiply.
        Integer num = this.cashBackPercentage;
        int result = (num != null ? num.hashCode() : 0) * 31;
        Boolean bool = this.bookingAllowed;
        int result2 = (result + (bool != null ? bool.hashCode() : 0)) * 31;
        Boolean bool2 = this.preOrderAllowed;
        int result3 = (result2 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Boolean bool3 = this.offerViewAllowed;
        int result4 = (result3 + (bool3 != null ? bool3.hashCode() : 0)) * 31;
        Boolean bool4 = this.offerSharingAllowed;
        int result5 = (result4 + (bool4 != null ? bool4.hashCode() : 0)) * 31;
        Boolean bool5 = this.articleSharingAllowed;
        return result5 + (bool5 != null ? bool5.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels carry an is prefix that the boolean field names lack, for example
        // isBookingAllowed for bookingAllowed; null fields print as null.
        Integer num = this.cashBackPercentage;
        Boolean isBookingAllowed = this.bookingAllowed;
        Boolean isPreOrderAllowed = this.preOrderAllowed;
        Boolean isOfferViewAllowed = this.offerViewAllowed;
        Boolean isOfferSharingAllowed = this.offerSharingAllowed;
        Boolean isArticleSharingAllowed = this.articleSharingAllowed;
        return "RankPermissions(cashBackPercentage=" + num + ", isBookingAllowed=" + isBookingAllowed + ", isPreOrderAllowed=" + isPreOrderAllowed + ", isOfferViewAllowed=" + isOfferViewAllowed + ", isOfferSharingAllowed=" + isOfferSharingAllowed + ", isArticleSharingAllowed=" + isArticleSharingAllowed + ")";
    }
}
