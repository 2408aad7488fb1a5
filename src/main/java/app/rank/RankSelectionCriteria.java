/*
 * Carries one metric of a rank requirement: an optional description, a current value, a required
 * value and a progress percentage. Rank.getProgressPercent keeps only entries whose required value
 * is non-zero and averages their percentages. All four fields are final and may be null. equals,
 * hashCode and toString cover the same four fields in the same order.
 */
package app.rank;

import com.afollestad.materialdialogs.utils.a_2;

/**
 * Класс, описыващий критерии получения уровня
 */
public final class RankSelectionCriteria {
    /**
     * Описание критерия
     */
    public final String description;
    /**
     * Текущее значение
     */
    public final Integer currentValue;
    /**
     * Требуемое значение
     */
    public final Integer requiredValue;
    /**
     * Процент текущего значения относительно требуемого
     */
    public final Float currentCriteriaPercentage;

    /**
     * Stores the four values unchanged; Rank passes null for description and values derived from
     * its nextRankCriteria for the other three.
     */
    public RankSelectionCriteria(String description, Integer currentValue, Integer requiredValue, Float currentCriteriaPercentage) {
        this.description = description;
        this.currentValue = currentValue;
        this.requiredValue = requiredValue;
        this.currentCriteriaPercentage = currentCriteriaPercentage;
    }

    @Override
    public boolean equals(Object other) {
        // A reference match returns true before any field is compared.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankSelectionCriteria)) {
            return false;
        }
        RankSelectionCriteria criteria = (RankSelectionCriteria) other;
        // Compares all four fields through a_2.g, stopping at the first mismatch.
        return a_2.g(this.description, criteria.description) &&
                a_2.g(this.currentValue, criteria.currentValue) &&
                a_2.g(this.requiredValue, criteria.requiredValue) &&
                a_2.g(this.currentCriteriaPercentage, criteria.currentCriteriaPercentage);
    }

    @Override
    public int hashCode() {
        // Starts from the description's hash, or 0 when it is null, then folds in the other three
        // fields by multiplying by 31 and adding each hash, with 0 for null.
        int result = this.description != null ? this.description.hashCode() : 0;
        result = result * 31 + (this.currentValue != null ? this.currentValue.hashCode() : 0); // 31 = prime
        result = result * 31 + (this.requiredValue != null ? this.requiredValue.hashCode() : 0);
        result = result * 31 + (this.currentCriteriaPercentage != null ? this.currentCriteriaPercentage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The printed label is RankSelectionCriteriaContainer rather than the class name.
        return "RankSelectionCriteriaContainer(description=" + this.description + ", currentValue=" + this.currentValue + ", requiredValue=" + this.requiredValue + ", currentCriteriaPercentage=" + this.currentCriteriaPercentage + ")";
    }
}
