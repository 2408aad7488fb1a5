package events

/**
 * Balance changes: Changed after a transaction (offer or article view bonuses), Money and Bonuses
 * after a profile load.
 */
sealed class BalanceEvent : ProfileEvent {

    /**
     * The balance a transaction left, broadcast to the app when it changes.
     */
    sealed class Changed : BalanceEvent() {
        abstract val balance: Any?
    }

    data class MoneyBalanceChanged(override val balance: String?) : Changed()

    data class BonusesBalanceChanged(override val balance: Long) : Changed()

    data class Money(val balance: String?) : BalanceEvent()

    data class Bonuses(val balance: Long?) : BalanceEvent()
}
