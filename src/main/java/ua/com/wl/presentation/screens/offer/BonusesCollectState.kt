/*
 * Models bonus collection progress: Loading while it runs, then BonusesCollected, whose
 * one-argument constructor marks failure and keeps the error.
 */
package ua.com.wl.presentation.screens.offer

sealed class BonusesCollectState {
    data class BonusesCollected(
        val isSuccess: Boolean = true,
        val throwable: Throwable? = null
    ) : BonusesCollectState() {
        constructor(error: Throwable) : this(
            isSuccess = false,
            throwable = error
        )
    }

    object Loading : BonusesCollectState()
}
