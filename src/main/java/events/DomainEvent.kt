package events

/**
 * An event of the domain layer (auth, balance, profile, ordering...), published by the
 * interactors through the shared EventsCenter and consumed by the main activity.
 */
interface DomainEvent
