package events

/**
 * Events of the consumer's notification history.
 */
sealed class EventsEvent : DomainEvent {

    /**
     * The server marked the notifications with these ids as read.
     */
    data class NotificationsRead(val ids: List<Int>) : EventsEvent()
}
