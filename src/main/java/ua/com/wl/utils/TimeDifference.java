package ua.com.wl.utils;

/**
 * The gap between two moments as DateTimeUtils.getDifference splits it: days, hours, minutes and
 * seconds (each the remainder after the larger unit, or each the full total, as asked there).
 */
public final class TimeDifference {
    public final long days;
    public final long hours;
    public final long minutes;
    public final long seconds;

    public TimeDifference(long days, long hours, long minutes, long seconds) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    /**
     * Each set bit of mask zeroes one unit: 1 days, 2 hours, 4 minutes, 8 seconds (15 gives no
     * gap at all).
     */
    public TimeDifference(long days, long hours, long minutes, long seconds, int mask) {
        this((mask & 1) != 0 ? 0L : days, (mask & 2) != 0 ? 0L : hours,
                (mask & 4) != 0 ? 0L : minutes, (mask & 8) != 0 ? 0L : seconds);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeDifference)) {
            return false;
        }
        TimeDifference that = (TimeDifference) other;
        return days == that.days && hours == that.hours && minutes == that.minutes && seconds == that.seconds;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(days);
        result = 31 * result + Long.hashCode(hours);
        result = 31 * result + Long.hashCode(minutes);
        return 31 * result + Long.hashCode(seconds);
    }

    @Override
    public String toString() {
        return "TimeDifference(days=" + days + ", hours=" + hours + ", minutes=" + minutes
                + ", seconds=" + seconds + ")";
    }
}
