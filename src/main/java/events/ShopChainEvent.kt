package events

/**
 * The current shop changed to the one with [Changed.id], or there is no current shop any more.
 */
sealed class ShopChainEvent : DomainEvent {

    data class Changed(val id: Int) : ShopChainEvent()

    object Cleared : ShopChainEvent()
}
