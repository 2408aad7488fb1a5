package ua.com.wl.dlp.domain

import android.database.sqlite.SQLiteException
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.api.error.ApiErrorConverter
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import retrofit2.Response
import ua.com.wl.dlp.domain.exceptions.api.ApiException
import ua.com.wl.dlp.domain.exceptions.db.DatabaseException
import ua.com.wl.dlp.domain.exceptions.db.DbRecordException
import ua.com.wl.dlp.domain.exceptions.db.SqLiteQueryException

/**
 * Base of the interactors: runs API calls and local database work and hands back a [Result]
 * instead of throwing.
 */
abstract class UseCase(private val errorConverter: ApiErrorConverter?) {

    /**
     * Runs an API call. A failed call becomes an [ApiException] whose message is the error type the
     * server sent (passed through etc when given); a call that never got a response becomes an
     * ApiException caused by that failure. A successful call with no body gives a null value.
     */
    protected suspend fun <T> execute(
        request: suspend () -> Response<T>,
        etc: ((ApiException) -> Throwable)?
    ): Result<T> = try {
        val response = request()
        if (response.isSuccessful) {
            @Suppress("UNCHECKED_CAST")
            Result.Success(response.body() as T)
        } else {
            val error = errorConverter?.toApiException(response) { type: String, cause: Throwable ->
                ApiException(type, cause)
            } ?: ApiException(cause = HttpException(response))
            Result.Failure(if (error is ApiException && etc != null) etc(error) else error)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Failure(ApiException(cause = e))
    }

    protected suspend fun <T> execute(request: suspend () -> Response<T>): Result<T> = execute(request, null)

    /**
     * Runs local database work in one transaction; any failure rolls it back and becomes a
     * [DatabaseException].
     */
    protected suspend fun <T> executeDb(database: RoomDatabase, block: suspend () -> T): Result<T> = try {
        Result.Success(database.withTransaction { block() })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Failure(DatabaseException(e))
    }

    /**
     * Runs one query, reporting an SQLite failure as a [SqLiteQueryException].
     */
    protected suspend fun <T> query(block: suspend () -> T): T = try {
        block()
    } catch (e: SQLiteException) {
        throw SqLiteQueryException(e.message)
    }

    /**
     * Runs block only when the record it needs exists, else fails with ENTITY_IS_NOT_EXISTS.
     */
    protected suspend fun <T> executeIf(condition: suspend () -> Boolean, block: suspend () -> T): T =
        if (condition()) block() else throw DbRecordException("ENTITY_IS_NOT_EXISTS")
}
