/*
 * Background work that refreshes the auth session through refreshSession.
 */
package ua.com.wl.data.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.repository.AuthRepository

class RefreshTokenWorker(
    context: Context,
    parameters: WorkerParameters,
    val authInteractor: AuthRepository
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): ListenableWorker.Result {
        return try {
            // Only Success finishes the work; any other result, and any thrown exception, returns
            // retry so WorkManager runs the refresh again later.
            when (val result = authInteractor.refreshSession()) {
                is ua.com.wl.dlp.domain.Result.Success -> ListenableWorker.Result.success()
                else -> ListenableWorker.Result.retry()
            }
        } catch (e: Exception) {
            ListenableWorker.Result.retry()
        }
    }
}
