/*
 * Holds a rank's progress as nine Stat pairs of current and required values. Nothing in the class
 * assigns its fields; Gson fills them from the serialized names. Positional getters give them in
 * rank card order, and equals and hashCode read all nine fields.
 */
package stats;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The consumer's progress towards a rank ("selection_criteria" of a rank), one Stat per criterion,
 * in the order the rank card lists them: days registered, sharings, comments, payments, bonuses
 * spent, whether the profile is filled in, referrals, bonuses collected and money spent.
 */
public final class Stats {

    @SerializedName("days_registered")
    private Stat<Long, Long> daysRegistered;

    @SerializedName("sharing_count")
    private Stat<Long, Long> sharingCount;

    @SerializedName("comments_count")
    private Stat<Long, Long> commentsCount;

    @SerializedName("payments_count")
    private Stat<Long, Long> paymentsCount;

    @SerializedName("spent_bonuses")
    private Stat<Long, Long> spentBonuses;

    @SerializedName("profile_data_filled")
    private Stat<Boolean, Boolean> profileDataFilled;

    /**
     * Unlike the Long counters, referrals are typed Number, so the deserializer picks the concrete
     * class; Objects.equals then treats a Long 5 and a Double 5.0 as different.
     */
    @SerializedName("referral_count")
    private Stat<Number, Number> referralCount;

    @SerializedName("collected_bonuses")
    private Stat<Long, Long> collectedBonuses;

    /**
     * Money spent stays as text and is compared as text, so "10.0" and "10.00" are not equal.
     */
    @SerializedName("spent_money")
    private Stat<String, String> spentMoney;

    /**
     * The positional getters follow the card order, from days registered (first) to money spent
     * (ninth). Each returns null when the JSON lacks that key.
     */
    public final Stat<Long, Long> getFirstStat() {
        return this.daysRegistered;
    }

    public final Stat<Long, Long> getSecondStat() {
        return this.sharingCount;
    }

    public final Stat<Long, Long> getThirdStat() {
        return this.commentsCount;
    }

    public final Stat<Long, Long> getFourthStat() {
        return this.paymentsCount;
    }

    public final Stat<Long, Long> getFifthStat() {
        return this.spentBonuses;
    }

    public final Stat<Boolean, Boolean> getSixthStat() {
        return this.profileDataFilled;
    }

    public final Stat<Number, Number> getSeventhStat() {
        return this.referralCount;
    }

    public final Stat<Long, Long> getEighthStat() {
        return this.collectedBonuses;
    }

    public final Stat<String, String> getNinthStat() {
        return this.spentMoney;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Stats)) {
            return false;
        }
        Stats that = (Stats) other;
        // Stat.equals compares current and required values, so two Stats are equal only when all
        // nine pairs match; a null criterion matches only null.
        return Objects.equals(this.daysRegistered, that.daysRegistered)
                && Objects.equals(this.sharingCount, that.sharingCount)
                && Objects.equals(this.commentsCount, that.commentsCount)
                && Objects.equals(this.paymentsCount, that.paymentsCount)
                && Objects.equals(this.spentBonuses, that.spentBonuses)
                && Objects.equals(this.profileDataFilled, that.profileDataFilled)
                && Objects.equals(this.referralCount, that.referralCount)
                && Objects.equals(this.collectedBonuses, that.collectedBonuses)
                && Objects.equals(this.spentMoney, that.spentMoney);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects hash alike; a field added to
        // one must be added to the other.
        return Objects.hash(this.daysRegistered, this.sharingCount, this.commentsCount, this.paymentsCount,
                this.spentBonuses, this.profileDataFilled, this.referralCount, this.collectedBonuses, this.spentMoney);
    }
}
