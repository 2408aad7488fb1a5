package events

/** Domain events of the ordering flow. */
sealed class OrderingEvent : DomainEvent {

    /** Ordering is ready: the current shop's data is synced again. */
    object Ready : OrderingEvent()
}
