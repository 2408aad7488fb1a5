package ua.com.wl.presentation.receivers

import android.content.Context
import android.content.Intent
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.preferences.PermissionPreferences
import dagger.android.DaggerBroadcastReceiver
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ua.com.wl.data.workers.ConsumerSyncWorker

/**
 * Registered by MainActivity for "ua.com.wl.dlp.BONUSES_BALANCE" (a new balance in
 * DLP_BONUSES_BALANCE_VALUE, after bonuses were earned) and "ua.com.wl.dlp.CONSUMER_PROFILE" (a
 * push changed the profile): either way the consumer's data are synced again, so the balance and
 * the profile the screens show follow.
 */
class ConsumerReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var appPreferences: PermissionPreferences

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            "ua.com.wl.dlp.BONUSES_BALANCE", "ua.com.wl.dlp.CONSUMER_PROFILE" -> {
                val workStep = ConsumerSyncWorker.WorkStep.CONSUMER_DATA_SYNC
                val workRequest = OneTimeWorkRequest.Builder(ConsumerSyncWorker::class.java)
                    .addTag(workStep.name)
                    .setInputData(workDataOf("work_step" to workStep.name))
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                    .build()
                WorkManager.getInstance(context).enqueue(workRequest)
            }
        }
    }
}
