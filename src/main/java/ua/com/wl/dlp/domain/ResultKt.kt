/*
 * Recovers a Failure into a Success holding a fallback computed from its Throwable.
 */
@file:JvmName("ResultKt")

package ua.com.wl.dlp.domain

suspend inline fun <R, T : R> Result<T>.sRecoverOnFailure(
    crossinline block: suspend (throwable: Throwable) -> R
): Result<R> = when (this) {
    is Result.Success -> this
    is Result.Failure -> Result.Success(block.invoke(throwable))
}
