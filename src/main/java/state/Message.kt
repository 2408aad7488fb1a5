package state

/**
 * Effect shown over a screen's state when an action ends: the [message] it returned, or the
 * [error] it failed with.
 */
class Message private constructor(
    @JvmField val message: String?,
    @JvmField val error: Throwable?,
) {
    constructor(message: String?) : this(message, null)

    constructor(error: Throwable) : this(null, error)
}
