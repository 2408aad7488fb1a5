/*
 * Immutable pair of nullable lower and upper strings with value equality. equals compares lower,
 * then upper, through a_2.g and stops at the first mismatch; hashCode folds both fields with the
 * usual 31 multiplier. The no-arg constructor passes two nulls on to the two-argument one.
 */
package offers2;

import androidx.appcompat.widget.n0_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class OfferDatesRange {
    public final String lower;
    public final String upper;

    public OfferDatesRange() {
        this((String) null, (String) null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferDatesRange)) {
            return false;
        }
        OfferDatesRange offerDatesRange = (OfferDatesRange) obj;
        if (!a_2.g(this.lower, offerDatesRange.lower)) {
            return false;
        }
        if (!a_2.g(this.upper, offerDatesRange.upper)) {
            return false;
        }
        return true;
    }

    /**
     * Result is 31 * hash(lower) + hash(upper), with null counted as 0, so two nulls hash to 0; it
     * reads the same two fields as equals, so equal ranges hash alike.
     */
    public final int hashCode() {
        String lowerValue = this.lower;
        int upperHash = 0;
        int lowerHash;
        if (lowerValue == null) {
            lowerHash = 0;
        } else {
            lowerHash = lowerValue.hashCode();
        }
        int result = lowerHash * 31;
        String upperValue = this.upper;
        if (upperValue != null) {
            upperHash = upperValue.hashCode();
        }
        return result + upperHash;
    }

    public final String toString() {
        return n0_2.d("OfferDatesRange(lower=", this.lower, ", upper=", this.upper, ")");
    }

    public OfferDatesRange(String lower2, String upper2) {
        this.lower = lower2;
        this.upper = upper2;
    }
}
