package ua.com.wl.presentation.screens.article

sealed class CollectBonusesResult {
    object Empty : CollectBonusesResult()
    data class BonusesCollected(
        val isSuccess: Boolean = true,
        val error: Throwable? = null
    ) : CollectBonusesResult() {
        /**
         * Shorthand for failure: passing an error always sets isSuccess to false.
         */
        constructor(error: Throwable) : this(false, error)
    }
}
