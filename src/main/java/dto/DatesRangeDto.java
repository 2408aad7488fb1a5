/*
 * Holds one range whose bounds Gson fills from the lower and upper keys. This class keeps them as
 * unparsed strings and does no date checking itself.
 */
package dto;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * A date or date-time range as the API sends it ({"lower": ..., "upper": ...}); either bound may be null.
 */
public final class DatesRangeDto {

    @SerializedName("lower")
    private String lower;

    @SerializedName("upper")
    private String upper;

    public final String getLower() {
        return this.lower;
    }

    public final String getUpper() {
        return this.upper;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatesRangeDto)) {
            return false;
        }
        DatesRangeDto that = (DatesRangeDto) other;
        // Both bounds must match, null included; e.g. a range with only lower set equals one with
        // the same lower and no upper.
        return Objects.equals(this.lower, that.lower)
                && Objects.equals(this.upper, that.upper);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.lower, this.upper);
    }

    @Override
    public String toString() {
        return "DatesRangeDto(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
