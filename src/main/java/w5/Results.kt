package w5

import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException

/** Results without a value to work on. */
object Results {

    /** The result of an action that found nothing to act on (e.g. no current shop). */
    fun <T> empty(): Result<T> = Result.Failure(NoElementsException())
}
