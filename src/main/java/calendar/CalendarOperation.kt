package calendar

/**
 * A shift applied to the current time before formatting it (DateTimeUtils.formatShifted):
 * Calendar.add or Calendar.roll of [amount] on the Calendar [field].
 */
sealed class CalendarOperation {
    abstract val field: Int
    abstract val amount: Int

    data class Add(override val field: Int, override val amount: Int) : CalendarOperation()

    data class Roll(override val field: Int, override val amount: Int) : CalendarOperation()
}
