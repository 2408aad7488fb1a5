package extensions

/**
 * The number a count field holds, 0 when it is empty or not a number.
 */
fun String?.toIntValue(): Int = this?.trim()?.toIntOrNull() ?: 0
