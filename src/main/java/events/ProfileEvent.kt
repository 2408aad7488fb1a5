package events

/**
 * A change of the stored consumer profile, its balances, unread notifications or rank.
 */
interface ProfileEvent : DomainEvent
