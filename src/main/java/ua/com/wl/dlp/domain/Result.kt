/*
 * Models an operation's outcome as either a Success carrying a value or a Failure carrying a
 * Throwable, and lets callers chain steps on it. Transforming steps run only on a Success and pass
 * a Failure through unchanged, while side-effect steps return the same instance so calls can keep
 * chaining. Every lambda-taking step here catches an Exception thrown by the caller's lambda and
 * turns it into a Failure, so such an exception does not escape a chain; only getOrThrow rethrows.
 * The s-prefixed variants do the same with suspending lambdas inside coroutines. The view-model
 * aliases only forward to onStatus, onSuccess or onFailure.
 */
package ua.com.wl.dlp.domain

sealed class Result<out T> {

    data class Success<out T>(val value: T) : Result<T>()
    /**
     * Typed as Result<Nothing>, which together with out T lets one Failure stand as a Result of
     * any type, so the steps can return this unchanged.
     */
    data class Failure(val throwable: Throwable) : Result<Nothing>()

    // regular

    inline fun <R> map(transform: (value: T) -> R): Result<R> =
        when (this) {
            is Success -> try {
                Success(transform(value))
            } catch (e: Exception) {
                // Only Exception is caught; an Error thrown by transform still propagates to the
                // caller.
                Failure(e)
            }
            is Failure -> this
        }

    /**
     * Returns the encapsulated value if this instance is a [Success] or throws the encapsulated
     * [Throwable] if it is a [Failure].
     */
    fun getOrThrow(): T = when (this) {
        is Success -> value
        is Failure -> throw throwable
    }

    /**
     * The safe cast yields null for a Failure and also for a Success whose value is null, so null
     * alone does not tell the two apart.
     */
    fun getOrNull(): T? = (this as? Success)?.value

    /**
     * The value of a Success, or null.
     */
    fun value(): T? = getOrNull()

    // side effects

    inline fun onStatus(action: (isSuccess: Boolean) -> Unit): Result<T> = try {
        // The action receives true for a Success and false for a Failure.
        action.invoke(this is Success)
        this
    } catch (e: Exception) {
        // If the action throws, the original outcome is dropped: even a Success comes back as a
        // Failure holding the action's exception.
        Failure(e)
    }

    inline fun onSuccess(action: (value: T) -> Unit): Result<T> = try {
        if (this is Success)
            action.invoke(value)
        this
    } catch (e: Exception) {
        Failure(e)
    }

    inline fun onFailure(action: (throwable: Throwable) -> Unit): Result<T> = try {
        if (this is Failure)
            action.invoke(throwable)
        this
    } catch (e: Exception) {
        Failure(e)
    }

    // the names the view models chain: the loading/complete steps run whatever the outcome

    inline fun onLoading(action: (isSuccess: Boolean) -> Unit): Result<T> = onStatus(action)

    inline fun onLoadingChanged(action: (isSuccess: Boolean) -> Unit): Result<T> = onStatus(action)

    inline fun onComplete(action: (isSuccess: Boolean) -> Unit): Result<T> = onStatus(action)

    inline fun onError(action: (throwable: Throwable) -> Unit): Result<T> = onFailure(action)

    inline fun onFlag(action: (isSuccess: Boolean) -> Unit): Result<T> = onStatus(action)

    inline fun doOnLoading(action: (isSuccess: Boolean) -> Unit): Result<T> = onStatus(action)

    inline fun doOnSuccess(action: (value: T) -> Unit): Result<T> = onSuccess(action)

    inline fun doOnError(action: (throwable: Throwable) -> Unit): Result<T> = onFailure(action)

    // suspend regular

    suspend inline fun <R> sMap(transform: suspend (value: T) -> R): Result<R> =
        when (this) {
            is Success -> try {
                Success(transform(value))
            } catch (e: Exception) {
                Failure(e)
            }
            is Failure -> this
        }

    suspend inline fun <R> sZipWith(block: suspend T.() -> R): Result<R> =
        when (this) {
            is Success -> try {
                // Runs block with the unwrapped value as its receiver, so for Success("ab") a
                // block of { length } yields Success(2).
                @Suppress("UNCHECKED_CAST") Success((this as Success<T>).value.block())
            } catch (e: Exception) {
                Failure(e)
            }
            is Failure -> this
        }

    suspend inline fun <R> sFlatMap(transform: suspend (value: T) -> Result<R>): Result<R> =
        when (this) {
            is Success -> try {
                // The transform's own Result is returned as is, so a Failure it returns is not
                // wrapped again.
                transform(value)
            } catch (e: Exception) {
                Failure(e)
            }
            is Failure -> this
        }

    // suspend side effects

    suspend inline fun sOnEach(action: suspend (isSuccess: Boolean) -> Unit): Result<T> = try {
        action.invoke(this is Success)
        this
    } catch (e: Exception) {
        Failure(e)
    }

    suspend inline fun sOnSuccess(action: suspend (value: T) -> Unit): Result<T> = try {
        if (this is Success)
            action.invoke(value)
        this
    } catch (e: Exception) {
        Failure(e)
    }

    suspend inline fun sOnFailure(action: suspend (throwable: Throwable) -> Unit): Result<T> = try {
        if (this is Failure)
            action.invoke(this.throwable)
        this
    } catch (e: Exception) {
        Failure(e)
    }

}
