package ua.com.wl.presentation.views.custom

/**
 * Callback that uses a lambda provided as [callback].
 * Used to process changes of selection.
 */
class CallbackRatingChangeListener(
    private val callback: (Int) -> Unit
) : RatingView.OnRatingChangeListener {
    /**
     * Receives only 1 to 5, because only taps notify listeners.
     */
    override fun onRatingChanged(selectedRating: Int) {
        callback(selectedRating)
    }
}
