/*
 * Stores, per shop id, when a pre-order schedule warning was last shown, and decides from that
 * whether to warn again. Writes are suspend DataStore updates, while the check blocks to read the
 * current snapshot.
 */
package ua.com.wl.dlp.data.store.proto

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.settings.SettingsHelper

class WarnScheduleDataStore(private val context: Context) {

    private val Context.dataStore: DataStore<SettingsProto>
        by dataStore("warn_schedule_data_store.pb", SettingsHelper.settingsFactory)

    /**
     * Overwrites any earlier time stored for the same shop.
     */
    suspend fun updateShopPreOrderScheduleLastWarn(shopId: Int, lastWarnTimestamp: Long = System.currentTimeMillis()) {
        context.dataStore.updateData {
            it.toBuilder()
                .apply {
                    putLastWarn(shopId, lastWarnTimestamp)
                }
                .build()
        }
    }

    fun shouldWarn(shopId: Int): Boolean {
        // Blocks the calling thread until the first stored snapshot is read.
        val settings = runBlocking(Dispatchers.IO) {
            context.dataStore.data.first()
        }

        val lastWarnTime = settings.getLastWarnOrDefault(shopId, 0)
        // Zero is the default for a shop with no stored time, so it is warned at once.
        if (lastWarnTime == 0L) return true

        val currentTimeLong = System.currentTimeMillis() - lastWarnTime

        val days = currentTimeLong / 1000 / 60 / 60 / 24
        val hours = currentTimeLong / 1000 / 60 / 60
        val minutes = currentTimeLong / 1000 / 60
        val seconds = currentTimeLong / 1000

        // Warn again once more than a day (1440 minutes) has passed
        val shouldWarn = minutes > 1440

        return shouldWarn
    }

    suspend fun clearDataStore() {
        context.dataStore.updateData {
            it.toBuilder().apply {
                // Resets the whole message, so every shop is warned again afterwards.
                clear()
            }.build()
        }
    }
}
