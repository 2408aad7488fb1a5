package orders

import events.ProfileEvent

/**
 * Holder of the consumer rank events.
 */
object OrdersFragment {

    /**
     * The stored rank was removed, or replaced by the rank with [Updated.rankId].
     */
    sealed class Event : ProfileEvent {

        object Cleared : Event()

        data class Updated(val rankId: Int?) : Event()
    }
}
