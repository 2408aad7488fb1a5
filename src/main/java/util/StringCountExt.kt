package util

/**
 * A count typed into a form as an Int; a missing or unreadable count is sent as 0.
 */
fun String?.orZero(): Int = this?.trim()?.toIntOrNull() ?: 0
