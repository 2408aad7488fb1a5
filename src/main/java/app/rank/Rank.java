/*
 * Holds one rank as a set of final public fields and turns the criteria for the next rank into one
 * progress value. getProgressPercent reads nextRankCriteria and builds nine local
 * app.rank.RankSelectionCriteria entries, one per metric. It keeps only the entries with a
 * non-zero required value and returns either 100 or the truncated mean of their percentages. The
 * 14-argument constructor uses a bit mask to replace chosen arguments with defaults before it
 * delegates to the 13-argument one. The no-argument constructor uses that mask to clear every
 * field. equals and hashCode read the same thirteen fields in the same order, and toString prints
 * them all.
 */
package app.rank;

import com.afollestad.materialdialogs.utils.a_2;
import com.facebook.internal.e_2;
import com.google.android.play.core.appupdate.t_2;

import app.ranks.RankPermissions;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Класс уровня
 */
public final class Rank {
    /**
     * Уникальный идентификатор
     */
    public final int uuid;
    /**
     * Уникальный идентификатор уровня
     */
    public final Integer id;
    /**
     * Уникальный идентификатор родительского уровня
     */
    public final Integer pid;
    /**
     * Отображаемое имя уровня
     */
    public final String name;
    /**
     * Описание уровня
     */
    public final String about;
    /**
     * Ссылка на иконку уровня
     */
    public final String iconUrl;
    /**
     * Цвет уровня в формате HEX
     */
    public final String colorHex;
    /**
     * true - если уровень следующий
     */
    public final Boolean isNext;
    /**
     * true - если уровень текущий
     */
    public final Boolean isCurrent;
    /**
     * true - если уровень предыдущий
     */
    public final Boolean isPrevious;
    /**
     * true - если уровень уже был достигнут
     */
    public final Boolean isReached;
    /**
     * Разрешения, которые полученны за данный уровень
     */
    public final RankPermissions permissions;
    /**
     * Критеирии для следующего уровня
     */
    public final app.ranks.RankSelectionCriteria nextRankCriteria;

    /**
     * Stores every argument as given, with no checks, so any boxed or reference field may be null.
     * getProgressPercent guards each read of nextRankCriteria against null, and hashCode maps null
     * fields to 0.
     */
    public Rank(
            int uuid, Integer id, Integer pid, String name, String about, String iconUrl, String colorHex, Boolean isNext, Boolean isCurrent, Boolean isPrevious, Boolean isReached, RankPermissions permissions, app.ranks.RankSelectionCriteria nextRankCriteria
    ) {
        // All fields are final, so a built rank never changes; a different state needs a new Rank.
        this.uuid = uuid;
        this.id = id;
        this.pid = pid;
        this.name = name;
        this.about = about;
        this.iconUrl = iconUrl;
        this.colorHex = colorHex;
        this.isNext = isNext;
        this.isCurrent = isCurrent;
        this.isPrevious = isPrevious;
        this.isReached = isReached;
        this.permissions = permissions;
        // Apart from isCurrent and isPrevious, this is the only field that getProgressPercent
        // reads.
        this.nextRankCriteria = nextRankCriteria;
    }

    /**
     * Turns nextRankCriteria into a progress value. Each metric becomes an entry whose required
     * value is the metric's required value. Its current value and percentage come from e_2.y and
     * e_2.x applied to the metric's current and required values. Only entries with a non-null,
     * non-zero required value take part. If nextRankCriteria is null, every required value is null
     * and nothing takes part. The result is then 100 when the isCurrent or isPrevious check
     * passes, and 0 otherwise.
     */
    public final float getProgressPercent() {
        // Nine entries, in this order: spent money, collected bonuses, spent bonuses, payments
        // count, comments count, days registered, profile data filled, referral count and
        // collected cashback. Each description is null. They are app.rank.RankSelectionCriteria
        // from this package, not the app.ranks type of the nextRankCriteria field. Spent money
        // goes through t_2.y. Profile data filled maps true to 1 and false to 0, and referral
        // count is passed on as it is. The other counts are narrowed from longValue() with an int
        // cast, which keeps only the low 32 bits: 4294967301L becomes 5.
        RankSelectionCriteria[] rankSelectionCriteria = new RankSelectionCriteria[] {
                new RankSelectionCriteria(
                        null,
                        e_2.y(
                                this.nextRankCriteria != null && this.nextRankCriteria.spentMoneyCurrentValue != null ? t_2.y(this.nextRankCriteria.spentMoneyCurrentValue) : null,
                                this.nextRankCriteria != null && this.nextRankCriteria.spentMoneyRequiredValue != null ? t_2.y(this.nextRankCriteria.spentMoneyRequiredValue) : null
                        ),
                        this.nextRankCriteria != null && this.nextRankCriteria.spentMoneyRequiredValue != null ? t_2.y(this.nextRankCriteria.spentMoneyRequiredValue) : null,
                        e_2.x(
                                this.nextRankCriteria != null && this.nextRankCriteria.spentMoneyCurrentValue != null ? t_2.y(this.nextRankCriteria.spentMoneyCurrentValue) : null,
                                this.nextRankCriteria != null && this.nextRankCriteria.spentMoneyRequiredValue != null ? t_2.y(this.nextRankCriteria.spentMoneyRequiredValue) : null
                        )
                ),
                new RankSelectionCriteria(
                        null,
                        e_2.y(
                                this.nextRankCriteria != null && this.nextRankCriteria.collectedBonusesCurrentValue != null ? Integer.valueOf((int) this.nextRankCriteria.collectedBonusesCurrentValue.longValue()) : null,
                                this.nextRankCriteria != null && this.nextRankCriteria.collectedBonusesRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.collectedBonusesRequiredValue.longValue()) : null
                        ),
                        this.nextRankCriteria != null && this.nextRankCriteria.collectedBonusesRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.collectedBonusesRequiredValue.longValue()) : null,
                        e_2.x(
                                this.nextRankCriteria != null && this.nextRankCriteria.collectedBonusesCurrentValue != null ? Integer.valueOf((int) this.nextRankCriteria.collectedBonusesCurrentValue.longValue()) : null,
                                this.nextRankCriteria != null && this.nextRankCriteria.collectedBonusesRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.collectedBonusesRequiredValue.longValue()) : null
                        )
                ),
                new RankSelectionCriteria(
                        null,
                        e_2.y(
                                this.nextRankCriteria != null && this.nextRankCriteria.spentBonusesCurrentValue != null ? Integer.valueOf((int) this.nextRankCriteria.spentBonusesCurrentValue.longValue()) : null,
                                this.nextRankCriteria != null && this.nextRankCriteria.spentBonusesRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.spentBonusesRequiredValue.longValue()) : null
                        ),
                        this.nextRankCriteria != null && this.nextRankCriteria.spentBonusesRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.spentBonusesRequiredValue.longValue()) : null,
                        e_2.x(
                                this.nextRankCriteria != null && this.nextRankCriteria.spentBonusesCurrentValue != null ? Integer.valueOf((int) this.nextRankCriteria.spentBonusesCurrentValue.longValue()) : null,
                                this.nextRankCriteria != null && this.nextRankCriteria.spentBonusesRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.spentBonusesRequiredValue.longValue()) : null
                        )
                ),
                new RankSelectionCriteria(
                        null,
                        e_2.y(
                                this.nextRankCriteria != null && this.nextRankCriteria.paymentsCountCurrentValue != null ? Integer.valueOf((int) this.nextRankCriteria.paymentsCountCurrentValue.longValue()) : null,
                                this.nextRankCriteria != null && this.nextRankCriteria.paymentsCountRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.paymentsCountRequiredValue.longValue()) : null
                        ),
                        this.nextRankCriteria != null && this.nextRankCriteria.paymentsCountRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.paymentsCountRequiredValue.longValue()) : null,
                        e_2.x(
                                this.nextRankCriteria != null && this.nextRankCriteria.paymentsCountCurrentValue != null ? Integer.valueOf((int) this.nextRankCriteria.paymentsCountCurrentValue.longValue()) : null,
                                this.nextRankCriteria != null && this.nextRankCriteria.paymentsCountRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.paymentsCountRequiredValue.longValue()) : null
                        )
                ),
                new RankSelectionCriteria(
                        null,
                        e_2.y(
                                this.nextRankCriteria != null && this.nextRankCriteria.commentsCountCurrentValue != null ? Integer.valueOf((int) this.nextRankCriteria.commentsCountCurrentValue.longValue()) : null,
                                this.nextRankCriteria != null && this.nextRankCriteria.commentsCountRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.commentsCountRequiredValue.longValue()) : null
                        ),
                        this.nextRankCriteria != null && this.nextRankCriteria.commentsCountRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.commentsCountRequiredValue.longValue()) : null,
                        e_2.x(
                                this.nextRankCriteria != null && this.nextRankCriteria.commentsCountCurrentValue != null ? Integer.valueOf((int) this.nextRankCriteria.commentsCountCurrentValue.longValue()) : null,
                                this.nextRankCriteria != null && this.nextRankCriteria.commentsCountRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.commentsCountRequiredValue.longValue()) : null
                        )
                ),
                new RankSelectionCriteria(
                        null,
                        e_2.y(
                                this.nextRankCriteria != null && this.nextRankCriteria.daysRegisteredCurrentValue != null ? Integer.valueOf((int) this.nextRankCriteria.daysRegisteredCurrentValue.longValue()) : null,
                                this.nextRankCriteria != null && this.nextRankCriteria.daysRegisteredRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.daysRegisteredRequiredValue.longValue()) : null
                        ),
                        this.nextRankCriteria != null && this.nextRankCriteria.daysRegisteredRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.daysRegisteredRequiredValue.longValue()) : null,
                        e_2.x(
                                this.nextRankCriteria != null && this.nextRankCriteria.daysRegisteredCurrentValue != null ? Integer.valueOf((int) this.nextRankCriteria.daysRegisteredCurrentValue.longValue()) : null,
                                this.nextRankCriteria != null && this.nextRankCriteria.daysRegisteredRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.daysRegisteredRequiredValue.longValue()) : null
                        )
                ),
                new RankSelectionCriteria(
                        null,
                        e_2.y(
                                this.nextRankCriteria != null && this.nextRankCriteria.profileDataFilledCurrentValue != null ? this.nextRankCriteria.profileDataFilledCurrentValue.booleanValue() ? 1 : 0 : null,
                                this.nextRankCriteria != null && this.nextRankCriteria.profileDataFilledRequiredValue != null ? this.nextRankCriteria.profileDataFilledRequiredValue.booleanValue() ? 1 : 0 : null
                        ),
                        this.nextRankCriteria != null && this.nextRankCriteria.profileDataFilledRequiredValue != null ? this.nextRankCriteria.profileDataFilledRequiredValue.booleanValue() ? 1 : 0 : null,
                        e_2.x(
                                this.nextRankCriteria != null && this.nextRankCriteria.profileDataFilledCurrentValue != null ? this.nextRankCriteria.profileDataFilledCurrentValue.booleanValue() ? 1 : 0 : null,
                                this.nextRankCriteria != null && this.nextRankCriteria.profileDataFilledRequiredValue != null ? this.nextRankCriteria.profileDataFilledRequiredValue.booleanValue() ? 1 : 0 : null
                        )
                ),
                new RankSelectionCriteria(
                        null,
                        e_2.y(
                                this.nextRankCriteria != null ? this.nextRankCriteria.referralCountCurrentValue : null,
                                this.nextRankCriteria != null ? this.nextRankCriteria.referralCountRequiredValue : null
                        ),
                        this.nextRankCriteria != null ? this.nextRankCriteria.referralCountRequiredValue : null,
                        e_2.x(
                                this.nextRankCriteria != null ? this.nextRankCriteria.referralCountCurrentValue : null,
                                this.nextRankCriteria != null ? this.nextRankCriteria.referralCountRequiredValue : null
                        )
                ),
                new RankSelectionCriteria(
                        null,
                        e_2.y(
                                this.nextRankCriteria != null && this.nextRankCriteria.collectedCashBackCurrentValue != null ? Integer.valueOf((int) this.nextRankCriteria.collectedCashBackCurrentValue.longValue()) : null,
                                this.nextRankCriteria != null && this.nextRankCriteria.collectedCashBackRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.collectedCashBackRequiredValue.longValue()) : null
                        ),
                        this.nextRankCriteria != null && this.nextRankCriteria.collectedCashBackRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.collectedCashBackRequiredValue.longValue()) : null,
                        e_2.x(
                                this.nextRankCriteria != null && this.nextRankCriteria.collectedCashBackCurrentValue != null ? Integer.valueOf((int) this.nextRankCriteria.collectedCashBackCurrentValue.longValue()) : null,
                                this.nextRankCriteria != null && this.nextRankCriteria.collectedCashBackRequiredValue != null ? Integer.valueOf((int) this.nextRankCriteria.collectedCashBackRequiredValue.longValue()) : null
                        )
                )
        };
        // t_2.S wraps the array as the Iterable that the four filtering passes below each walk
        // from the start.
        Iterable<RankSelectionCriteria> rankSelectionCriteriaList = t_2.S(rankSelectionCriteria);

        // Сумма требуемых значений по критериям с ненулевым требованием
        ArrayList<RankSelectionCriteria> requiredCriteria = new ArrayList<>();
        // First of three identical filters, so requiredSum, currentSum and criteriaCount all cover
        // exactly the same entries.
        for (RankSelectionCriteria criteria : rankSelectionCriteriaList) {
            Integer requiredValue = criteria.requiredValue;
            // Unset and zero requirements are both dropped here, so such metrics add nothing to
            // the sums or to the divisor of the mean.
            if (requiredValue != null && requiredValue.intValue() != 0) {
                requiredCriteria.add(criteria);
            }
        }
        // Plain int sum; a total beyond the int range wraps around without an error.
        int requiredSum = 0;
        for (RankSelectionCriteria criteria : requiredCriteria) {
            Integer requiredValue = criteria.requiredValue;
            // a_2.p runs on the value before it is unboxed on the next line; the filter above has
            // already made sure it is non-null.
            a_2.p(requiredValue);
            requiredSum += requiredValue.intValue();
        }

        // Сумма текущих значений по тем же критериям
        ArrayList<RankSelectionCriteria> currentCriteria = new ArrayList<>();
        // Same filter as the first pass, so the current total is compared against the required
        // total over the same metrics.
        for (RankSelectionCriteria criteria : rankSelectionCriteriaList) {
            Integer requiredValue = criteria.requiredValue;
            if (requiredValue != null && requiredValue.intValue() != 0) {
                currentCriteria.add(criteria);
            }
        }
        int currentSum = 0;
        for (RankSelectionCriteria criteria : currentCriteria) {
            // The value summed is the currentValue that e_2.y produced while building the array,
            // not the raw metric read from nextRankCriteria.
            Integer currentValue = criteria.currentValue;
            a_2.p(currentValue);
            currentSum += currentValue.intValue();
        }

        // Сумма процентов выполнения критериев
        ArrayList<RankSelectionCriteria> percentCriteria = new ArrayList<>();
        for (RankSelectionCriteria criteria : rankSelectionCriteriaList) {
            Integer requiredValue = criteria.requiredValue;
            // Besides the required-value test, an entry needs a non-null percentage to add to
            // percentFull. Entries without one still count in criteriaCount below, so they lower
            // the mean as if they were 0. For example, 80 plus one missing percentage over two
            // counted entries gives 40.
            if (requiredValue != null && requiredValue.intValue() != 0 && criteria.currentCriteriaPercentage != null) {
                percentCriteria.add(criteria);
            }
        }
        // Float sum of the per-entry percentages; criteriaCount divides it further down.
        float percentFull = 0.0f;
        for (RankSelectionCriteria criteria : percentCriteria) {
            Float percentage = criteria.currentCriteriaPercentage;
            a_2.p(percentage);
            percentFull += percentage;
        }

        // Third copy of the required-value filter, used only for its size, which is the divisor of
        // the mean.
        Collection<RankSelectionCriteria> countedCriteria = new ArrayList<>();
        for (RankSelectionCriteria criteria : rankSelectionCriteriaList) {
            Integer requiredValue = criteria.requiredValue;
            if (requiredValue != null && requiredValue.intValue() != 0) {
                countedCriteria.add(criteria);
            }
        }
        // For example, if only spent money and payments count have non-zero required values,
        // criteriaCount is 2.
        int criteriaCount = countedCriteria.size();

        // Equal totals short-circuit to 100 for a rank that passes the isCurrent or isPrevious
        // check against Boolean.TRUE, and the percentages are not looked at. For example, required
        // 10 and 5 with current 10 and 5 gives 15 == 15, so the method returns 100. With both
        // totals 0, the check passes too.
        if (currentSum == requiredSum && (a_2.g(this.isCurrent, Boolean.TRUE) || a_2.g(this.isPrevious, Boolean.TRUE))) {
            return 100.0f;
        }
        // Средний процент по критериям, либо 0, если ничего не набрано
        float value = 0.0f;
        // The mean is taken when something has been collected, or when nothing is required. With
        // currentSum 0 and requiredSum above 0, the result stays 0. When criteriaCount is 0, 0.0f
        // / 0 is NaN in Java, and the int cast turns NaN into 0.
        if (currentSum != 0 || requiredSum == 0) {
            // The int cast truncates toward zero before the value is widened back to float.
            // Percentages 50.0 and 75.5 over two entries give 125.5 / 2 = 62.75, which is returned
            // as 62.0.
            value = (int) (percentFull / criteriaCount);
        }
        return value;
    }

    /**
     * 8191 sets all thirteen mask bits, from 1 to 4096, so uuid is 0 and every other field is
     * null, whatever arguments are passed along.
     */
    public Rank() {
        this(0, null, null, null, null, null, null, null, null, null, null, null, null, 8191);
    }

    /**
     * Each set bit in defaultFlags replaces one argument with its default before delegating. Bit 1
     * covers uuid (default 0). Bits 2 through 4096 cover id, pid, name, about, iconUrl, hexColor,
     * isNext, isCurrent, isPrevious, isReached, permissions and nextRankCriteria in that order
     * (default null). For example, defaultFlags 10 sets bits 2 and 8, so id and name become null
     * while the other arguments pass through. A mask of 0 keeps every argument.
     */
    public Rank(
            int uuid, Integer id, Integer pid, String name, String about, String iconUrl, String hexColor, Boolean isNext, Boolean isCurrent, Boolean isPrevious, Boolean isReached, RankPermissions permissions, app.ranks.RankSelectionCriteria nextRankCriteria, int defaultFlags
    ) {
        this((defaultFlags & 1) != 0 ? 0 : uuid, (defaultFlags & 2) != 0 ? null : id, (defaultFlags & 4) != 0 ? null : pid,
                (defaultFlags & 8) != 0 ? null : name, (defaultFlags & 16) != 0 ? null : about, (defaultFlags & 32) != 0 ? null : iconUrl,
                (defaultFlags & 64) != 0 ? null : hexColor, (defaultFlags & 128) != 0 ? null : isNext, (defaultFlags & 256) != 0 ? null : isCurrent,
                (defaultFlags & 512) != 0 ? null : isPrevious, (defaultFlags & 1024) != 0 ? null : isReached, (defaultFlags & 2048) != 0 ? null : permissions,
                (defaultFlags & 4096) != 0 ? null : nextRankCriteria);
    }

    /**
     * Returns the public field as stored; it is null when the rank was built without permissions
     * or with bit 2048 set.
     */
    public final RankPermissions getPermissions() {
        return this.permissions;
    }

    /**
     * Returns the boxed flag as stored, so a caller that unboxes it has to handle null.
     */
    public final Boolean isCurrent() {
        return this.isCurrent;
    }

    /**
     * Compares uuid with == because it is a primitive int, then compares the other twelve fields
     * pairwise through a_2.g in declaration order, stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false at this point.
        if (!(other instanceof Rank)) {
            return false;
        }
        Rank rank = (Rank) other;
        return this.uuid == rank.uuid &&
                a_2.g(this.id, rank.id) &&
                a_2.g(this.pid, rank.pid) &&
                a_2.g(this.name, rank.name) &&
                a_2.g(this.about, rank.about) &&
                a_2.g(this.iconUrl, rank.iconUrl) &&
                a_2.g(this.colorHex, rank.colorHex) &&
                a_2.g(this.isNext, rank.isNext) &&
                a_2.g(this.isCurrent, rank.isCurrent) &&
                a_2.g(this.isPrevious, rank.isPrevious) &&
                a_2.g(this.isReached, rank.isReached) &&
                a_2.g(this.permissions, rank.permissions) &&
                a_2.g(this.nextRankCriteria, rank.nextRankCriteria);
    }

    /**
     * Folds the same thirteen fields as equals, in the same order. Each step multiplies by 31 and
     * adds the field's hash, or 0 for null, and int overflow wraps. For example, uuid 1 with id 2
     * gives 1 * 31 + 2 = 33 after the first step.
     */
    @Override
    public int hashCode() {
        int result = this.uuid * 31 + (this.id != null ? this.id.hashCode() : 0); // 31 = prime
        result = result * 31 + (this.pid != null ? this.pid.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.about != null ? this.about.hashCode() : 0);
        result = result * 31 + (this.iconUrl != null ? this.iconUrl.hashCode() : 0);
        result = result * 31 + (this.colorHex != null ? this.colorHex.hashCode() : 0);
        result = result * 31 + (this.isNext != null ? this.isNext.hashCode() : 0);
        result = result * 31 + (this.isCurrent != null ? this.isCurrent.hashCode() : 0);
        result = result * 31 + (this.isPrevious != null ? this.isPrevious.hashCode() : 0);
        result = result * 31 + (this.isReached != null ? this.isReached.hashCode() : 0);
        result = result * 31 + (this.permissions != null ? this.permissions.hashCode() : 0);
        result = result * 31 + (this.nextRankCriteria != null ? this.nextRankCriteria.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order; string concatenation prints a null field as the
        // text null.
        return "Rank(uuid=" + this.uuid + ", id=" + this.id + ", pid=" + this.pid + ", name=" + this.name + ", about=" + this.about + ", iconUrl=" + this.iconUrl + ", colorHex=" + this.colorHex + ", isNext=" + this.isNext + ", isCurrent=" + this.isCurrent + ", isPrevious=" + this.isPrevious + ", isReached=" + this.isReached + ", permissions=" + this.permissions + ", nextRankCriteria=" + this.nextRankCriteria + ")";
    }
}
