package utils

/**
 * A price string as a Float, 0 when it is missing or not a number.
 */
fun String?.toFloatValue(): Float = this?.trim()?.toFloatOrNull() ?: 0f
