/*
 * Holds the outcome of collecting bonuses: Empty for no result, or Collected with a success flag
 * and an optional error.
 */
package ua.com.wl.presentation.screens.article

sealed class CollectBonusesResult {
    object Empty : CollectBonusesResult()
    data class Collected(
        @JvmField
        val isSuccess: Boolean = true,
        @JvmField
        val error: Throwable? = null
    ) : CollectBonusesResult() {
        /**
         * A Collected built from an error is always marked as not successful.
         */
        constructor(error: Throwable) : this(false, error)
    }
}
