package ua.com.wl.utils

/**
 * How a first date stands to a second one (DateTimeUtils.compareDates): before it, equal to it or
 * after it; ERROR when either is missing or can't be read.
 */
enum class DatesComparison {
    BEFORE, EQUALS, AFTER, ERROR;

    fun error(): Boolean = this == ERROR

    fun before(): Boolean = this == BEFORE

    fun after(): Boolean = this == AFTER

    /** The first date is not later than the second one. */
    fun nowOrBefore(): Boolean = this == BEFORE || this == EQUALS
}
