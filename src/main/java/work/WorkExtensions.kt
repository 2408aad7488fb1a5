package work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * Enqueues [request] as the only work named [uniqueWorkName]: a run of that name still pending or
 * running is replaced, so the caller can follow the new request by its id.
 */
fun enqueueUniqueWork(context: Context, uniqueWorkName: String, request: OneTimeWorkRequest) {
    WorkManager.getInstance(context).enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, request)
}
