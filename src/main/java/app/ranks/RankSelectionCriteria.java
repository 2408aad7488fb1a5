/*
 * Immutable value pairing a user's current progress with the value a rank requires, for ten
 * criteria: days registered, profile filled, sharing, comments, referrals, payments, money spent,
 * bonuses spent, bonuses collected and cash back collected. Each criterion is two adjacent fields,
 * current then required, and equals, hashCode and toString walk all twenty in that same order.
 * Every field is boxed or a String and may be null; the no-arg constructor leaves all of them
 * null.
 */
package app.ranks;

import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class RankSelectionCriteria {
    /**
     * Most pairs are Long, but profile data uses Boolean, referrals Integer and money spent
     * String, so the value type differs from pair to pair.
     */
    public final Long daysRegisteredCurrentValue;
    public final Long daysRegisteredRequiredValue;
    /**
     * profileDataFilled is the one criterion kept as a flag pair rather than a count.
     */
    public final Boolean profileDataFilledCurrentValue;
    public final Boolean profileDataFilledRequiredValue;
    public final Long sharingCountCurrentValue;
    public final Long sharingCountRequiredValue;
    public final Long commentsCountCurrentValue;
    public final Long commentsCountRequiredValue;
    public final Integer referralCountCurrentValue;
    public final Integer referralCountRequiredValue;
    public final Long paymentsCountCurrentValue;
    public final Long paymentsCountRequiredValue;
    /**
     * The money-spent pair is text rather than a number, so hashCode works on its characters, not
     * on the amount they spell.
     */
    public final String spentMoneyCurrentValue;
    public final String spentMoneyRequiredValue;
    public final Long spentBonusesCurrentValue;
    public final Long spentBonusesRequiredValue;
    public final Long collectedBonusesCurrentValue;
    public final Long collectedBonusesRequiredValue;
    public final Long collectedCashBackCurrentValue;
    public final Long collectedCashBackRequiredValue;

    /**
     * All twenty fields stay null; such an instance equals any other whose fields are all null,
     * and its hashCode is 0.
     */
    public RankSelectionCriteria() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Twenty positional arguments in current/required pairs; many share the Long type, so swapping
     * a current and a required value still compiles and silently exchanges them.
     */
    public RankSelectionCriteria(Long daysRegisteredCurrentValue, Long daysRegisteredRequiredValue, Boolean profileDataFilledCurrentValue, Boolean profileDataFilledRequiredValue, Long sharingCountCurrentValue, Long sharingCountRequiredValue, Long commentsCountCurrentValue, Long commentsCountRequiredValue, Integer referralCountCurrentValue, Integer referralCountRequiredValue, Long paymentsCountCurrentValue, Long paymentsCountRequiredValue, String spentMoneyCurrentValue, String spentMoneyRequiredValue, Long spentBonusesCurrentValue, Long spentBonusesRequiredValue, Long collectedBonusesCurrentValue, Long collectedBonusesRequiredValue, Long collectedCashBackCurrentValue, Long collectedCashBackRequiredValue) {
        this.daysRegisteredCurrentValue = daysRegisteredCurrentValue;
        this.daysRegisteredRequiredValue = daysRegisteredRequiredValue;
        this.profileDataFilledCurrentValue = profileDataFilledCurrentValue;
        this.profileDataFilledRequiredValue = profileDataFilledRequiredValue;
        this.sharingCountCurrentValue = sharingCountCurrentValue;
        this.sharingCountRequiredValue = sharingCountRequiredValue;
        this.commentsCountCurrentValue = commentsCountCurrentValue;
        this.commentsCountRequiredValue = commentsCountRequiredValue;
        this.referralCountCurrentValue = referralCountCurrentValue;
        this.referralCountRequiredValue = referralCountRequiredValue;
        this.paymentsCountCurrentValue = paymentsCountCurrentValue;
        this.paymentsCountRequiredValue = paymentsCountRequiredValue;
        this.spentMoneyCurrentValue = spentMoneyCurrentValue;
        this.spentMoneyRequiredValue = spentMoneyRequiredValue;
        this.spentBonusesCurrentValue = spentBonusesCurrentValue;
        this.spentBonusesRequiredValue = spentBonusesRequiredValue;
        this.collectedBonusesCurrentValue = collectedBonusesCurrentValue;
        this.collectedBonusesRequiredValue = collectedBonusesRequiredValue;
        this.collectedCashBackCurrentValue = collectedCashBackCurrentValue;
        this.collectedCashBackRequiredValue = collectedCashBackRequiredValue;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns at once; a null or a different type fails the instanceof check
        // and returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankSelectionCriteria)) {
            return false;
        }
        RankSelectionCriteria rankSelectionCriteria = (RankSelectionCriteria) other;
        // Each of the twenty fields goes through a_2.g in declaration order, and the && chain
        // stops at the first false.
        return a_2.g(this.daysRegisteredCurrentValue, rankSelectionCriteria.daysRegisteredCurrentValue) && a_2.g(this.daysRegisteredRequiredValue, rankSelectionCriteria.daysRegisteredRequiredValue) && a_2.g(this.profileDataFilledCurrentValue, rankSelectionCriteria.profileDataFilledCurrentValue) && a_2.g(this.profileDataFilledRequiredValue, rankSelectionCriteria.profileDataFilledRequiredValue) && a_2.g(this.sharingCountCurrentValue, rankSelectionCriteria.sharingCountCurrentValue) && a_2.g(this.sharingCountRequiredValue, rankSelectionCriteria.sharingCountRequiredValue) && a_2.g(this.commentsCountCurrentValue, rankSelectionCriteria.commentsCountCurrentValue) && a_2.g(this.commentsCountRequiredValue, rankSelectionCriteria.commentsCountRequiredValue) && a_2.g(this.referralCountCurrentValue, rankSelectionCriteria.referralCountCurrentValue) && a_2.g(this.referralCountRequiredValue, rankSelectionCriteria.referralCountRequiredValue) && a_2.g(this.paymentsCountCurrentValue, rankSelectionCriteria.paymentsCountCurrentValue) && a_2.g(this.paymentsCountRequiredValue, rankSelectionCriteria.paymentsCountRequiredValue) && a_2.g(this.spentMoneyCurrentValue, rankSelectionCriteria.spentMoneyCurrentValue) && a_2.g(this.spentMoneyRequiredValue, rankSelectionCriteria.spentMoneyRequiredValue) && a_2.g(this.spentBonusesCurrentValue, rankSelectionCriteria.spentBonusesCurrentValue) && a_2.g(this.spentBonusesRequiredValue, rankSelectionCriteria.spentBonusesRequiredValue) && a_2.g(this.collectedBonusesCurrentValue, rankSelectionCriteria.collectedBonusesCurrentValue) && a_2.g(this.collectedBonusesRequiredValue, rankSelectionCriteria.collectedBonusesRequiredValue) && a_2.g(this.collectedCashBackCurrentValue, rankSelectionCriteria.collectedCashBackCurrentValue) && a_2.g(this.collectedCashBackRequiredValue, rankSelectionCriteria.collectedCashBackRequiredValue);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, counting null as 0; int arithmetic wraps silently
        // on overflow, so large values or the many multiplies can give a negative result without
        // any error.
        Long l = this.daysRegisteredCurrentValue;
        // i holds the last field's hash and stays 0 when collectedCashBackRequiredValue is null.
        int i = 0;
        // Long.hashCode XORs the high and low 32 bits, so a small non-negative value hashes to
        // itself: daysRegisteredCurrentValue = 1 alone contributes 1 × 31^19, wrapped to int.
        int result = (l != null ? l.hashCode() : 0) * 31;
        Long l2 = this.daysRegisteredRequiredValue;
        int result2 = (result + (l2 != null ? l2.hashCode() : 0)) * 31;
        Boolean bool = this.profileDataFilledCurrentValue;
        // Boolean hashes are 1231 for true and 1237 for false, so a stored false differs from a
        // null, which counts as 0.
        int result3 = (result2 + (bool != null ? bool.hashCode() : 0)) * 31;
        Boolean bool2 = this.profileDataFilledRequiredValue;
        int result4 = (result3 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Long l3 = this.sharingCountCurrentValue;
        int result5 = (result4 + (l3 != null ? l3.hashCode() : 0)) * 31;
        Long l4 = this.sharingCountRequiredValue;
        int result6 = (result5 + (l4 != null ? l4.hashCode() : 0)) * 31;
        Long l5 = this.commentsCountCurrentValue;
        int result7 = (result6 + (l5 != null ? l5.hashCode() : 0)) * 31;
        Long l6 = this.commentsCountRequiredValue;
        int result8 = (result7 + (l6 != null ? l6.hashCode() : 0)) * 31;
        Integer num = this.referralCountCurrentValue;
        // Integer's hash is the value itself, so referral counts enter the fold the same way small
        // Long values do.
        int result9 = (result8 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.referralCountRequiredValue;
        int result10 = (result9 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Long l7 = this.paymentsCountCurrentValue;
        int result11 = (result10 + (l7 != null ? l7.hashCode() : 0)) * 31;
        Long l8 = this.paymentsCountRequiredValue;
        int result12 = (result11 + (l8 != null ? l8.hashCode() : 0)) * 31;
        String str = this.spentMoneyCurrentValue;
        // Strings hash by their characters: "10" gives 1567 while "10.00" gives 46728239, so the
        // two never hash alike.
        int result13 = (result12 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.spentMoneyRequiredValue;
        int result14 = (result13 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Long l9 = this.spentBonusesCurrentValue;
        int result15 = (result14 + (l9 != null ? l9.hashCode() : 0)) * 31;
        Long l10 = this.spentBonusesRequiredValue;
        int result16 = (result15 + (l10 != null ? l10.hashCode() : 0)) * 31;
        Long l11 = this.collectedBonusesCurrentValue;
        int result17 = (result16 + (l11 != null ? l11.hashCode() : 0)) * 31;
        Long l12 = this.collectedBonusesRequiredValue;
        int result18 = (result17 + (l12 != null ? l12.hashCode() : 0)) * 31;
        // Example: with only collectedCashBackCurrentValue = 7 the result is 7 × 31 = 217; with
        // only collectedCashBackRequiredValue = 7 it is 7, since the last term is added without a
        // multiply.
        Long l13 = this.collectedCashBackCurrentValue;
        int result19 = (result18 + (l13 != null ? l13.hashCode() : 0)) * 31;
        Long l14 = this.collectedCashBackRequiredValue;
        // An explicit null check stands in for the ternary used above, with the same effect: a
        // null adds 0.
        if (l14 != null) {
            i = l14.hashCode();
        }
        return result19 + i;
    }

    @Override
    public String toString() {
        // Copies each field into a local before building; the text lists every field in
        // declaration order, and a null field appends as the text null.
        Long daysRegisteredCurrentValue = this.daysRegisteredCurrentValue;
        Long daysRegisteredRequiredValue = this.daysRegisteredRequiredValue;
        Boolean profileDataFilledCurrentValue = this.profileDataFilledCurrentValue;
        Boolean profileDataFilledRequiredValue = this.profileDataFilledRequiredValue;
        Long sharingCountCurrentValue = this.sharingCountCurrentValue;
        Long sharingCountRequiredValue = this.sharingCountRequiredValue;
        Long commentsCountCurrentValue = this.commentsCountCurrentValue;
        Long commentsCountRequiredValue = this.commentsCountRequiredValue;
        Integer referralCountCurrentValue = this.referralCountCurrentValue;
        Integer referralCountRequiredValue = this.referralCountRequiredValue;
        Long paymentsCountCurrentValue = this.paymentsCountCurrentValue;
        Long paymentsCountRequiredValue = this.paymentsCountRequiredValue;
        String spentMoneyCurrentValue = this.spentMoneyCurrentValue;
        String spentMoneyRequiredValue = this.spentMoneyRequiredValue;
        Long spentBonusesCurrentValue = this.spentBonusesCurrentValue;
        Long spentBonusesRequiredValue = this.spentBonusesRequiredValue;
        Long collectedBonusesCurrentValue = this.collectedBonusesCurrentValue;
        Long collectedBonusesRequiredValue = this.collectedBonusesRequiredValue;
        Long collectedCashBackCurrentValue = this.collectedCashBackCurrentValue;
        Long collectedCashBackRequiredValue = this.collectedCashBackRequiredValue;
        // A single StringBuilder collects the twenty labels and values without creating
        // intermediate strings.
        StringBuilder builder = new StringBuilder();
        // Output begins RankSelectionCriteria(daysRegisteredCurrentValue=3,
        // daysRegisteredRequiredValue=30, and so on, for current 3 and required 30.
        builder.append("RankSelectionCriteria(daysRegisteredCurrentValue=");
        builder.append(daysRegisteredCurrentValue);
        builder.append(", daysRegisteredRequiredValue=");
        builder.append(daysRegisteredRequiredValue);
        builder.append(", profileDataFilledCurrentValue=");
        builder.append(profileDataFilledCurrentValue);
        builder.append(", profileDataFilledRequiredValue=");
        builder.append(profileDataFilledRequiredValue);
        builder.append(", sharingCountCurrentValue=");
        builder.append(sharingCountCurrentValue);
        builder.append(", sharingCountRequiredValue=");
        builder.append(sharingCountRequiredValue);
        builder.append(", commentsCountCurrentValue=");
        builder.append(commentsCountCurrentValue);
        builder.append(", commentsCountRequiredValue=");
        builder.append(commentsCountRequiredValue);
        builder.append(", referralCountCurrentValue=");
        builder.append(referralCountCurrentValue);
        builder.append(", referralCountRequiredValue=");
        builder.append(referralCountRequiredValue);
        builder.append(", paymentsCountCurrentValue=");
        builder.append(paymentsCountCurrentValue);
        builder.append(", paymentsCountRequiredValue=");
        builder.append(paymentsCountRequiredValue);
        // This label is appended here, and l_2.k then receives only the value that follows it; the
        // next label, for spentBonusesCurrentValue, is passed as its last argument.
        builder.append(", spentMoneyCurrentValue=");
        // appends the spent money values with their labels
        l_2.k(builder, spentMoneyCurrentValue, ", spentMoneyRequiredValue=", spentMoneyRequiredValue, ", spentBonusesCurrentValue=");
        // The chain starts with the spentBonusesCurrentValue value because its label went into the
        // call above, so moving either side breaks the label/value pairing; the chain ends with
        // the closing parenthesis.
        return builder.append(spentBonusesCurrentValue).append(", spentBonusesRequiredValue=").append(spentBonusesRequiredValue)
                .append(", collectedBonusesCurrentValue=").append(collectedBonusesCurrentValue).append(", collectedBonusesRequiredValue=")
                .append(collectedBonusesRequiredValue).append(", collectedCashBackCurrentValue=").append(collectedCashBackCurrentValue)
                .append(", collectedCashBackRequiredValue=").append(collectedCashBackRequiredValue).append(")").toString();
    }
}
