/*
 * Background work that sends the Firebase messaging token to the profile repository, but only
 * while an auth token is stored. doWork takes the token from the work input or fetches it from
 * FirebaseMessaging, then passes it to updateToken, which saves it through saveProfileSettings.
 * The fetch turns the Play services Task into a coroutine result: a finished task is read at once,
 * and otherwise a TokenTaskListener resumes the suspended call.
 */
package ua.com.wl.data.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import app.repository.ProfileRepository
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.getAuthToken

class FirebaseTokenDeliveryWorker(
    context: Context,
    parameters: WorkerParameters,
    val authDataStore: AuthDataStore,
    val consumerInteractor: ProfileRepository
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): ListenableWorker.Result {
        // With no auth token the save cannot be made, so the work returns failure, which
        // WorkManager does not rerun, instead of retry.
        if (authDataStore.getAuthToken() == null) {
            return ListenableWorker.Result.failure()
        }

        // Prefer the token passed in the work input, otherwise ask Firebase for it
        var token = inputData.getString("firebase_token")

        if (token == null) {
            // Any fetch error, including a cancelled task, becomes null here, so the worker ends
            // with failure instead of throwing.
            token = try {
                fetchFirebaseToken()
            } catch (e: Exception) {
                null
            }
        }

        return if (token != null) {
            updateToken(this, token)
        } else {
            ListenableWorker.Result.failure()
        }
    }

    private suspend fun fetchFirebaseToken(): String? {
        val resultTask = FirebaseMessaging.getInstance().token

        // A completed task is read without suspending; an exception is checked before
        // cancellation, so a failed task always rethrows its own error.
        if (resultTask.isComplete) {
            val exception = resultTask.exception
            if (exception != null) {
                throw exception
            } else if (resultTask.isCanceled) {
                throw CancellationException(
                    "Task ${resultTask} was cancelled normally",
                )
            } else {
                return resultTask.result
            }
        }

        // Suspends until the listener runs on task completion.
        return suspendCancellableCoroutine { continuation ->
            resultTask.addOnCompleteListener(TokenTaskListener(continuation))
        }
    }

    private class TokenTaskListener(
        private val continuation: CancellableContinuation<String?>
    ) : OnCompleteListener<String?> {
        /**
         * A cancelled task cancels the continuation, which surfaces in fetchFirebaseToken as a
         * CancellationException caught by doWork.
         */
        override fun onComplete(task: Task<String?>) {
            val exception = task.exception
            if (exception == null) {
                if (task.isCanceled) {
                    continuation.cancel()
                } else {
                    continuation.resume(task.result)
                }
            } else {
                continuation.resumeWith(kotlin.Result.failure(exception))
            }
        }
    }

    private suspend fun updateToken(
        worker: FirebaseTokenDeliveryWorker,
        token: String
    ): ListenableWorker.Result {
        // The token is carried in the request's comment field.
        val request = com.facebook.appevents.ml.d.E { comment = token }
        val result = worker.consumerInteractor.saveProfileSettings(request)
        // Every result other than Success, including errors, maps to failure, so a failed save is
        // not retried.
        return if (result is ua.com.wl.dlp.domain.Result.Success) {
            ListenableWorker.Result.success()
        } else {
            ListenableWorker.Result.failure()
        }
    }
}
