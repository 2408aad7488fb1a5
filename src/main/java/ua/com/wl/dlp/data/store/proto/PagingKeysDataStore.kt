package ua.com.wl.dlp.data.store.proto

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class PagingKeysDataStore(private val context: Context) {

    /**
     * Resets every field and empties the keys map; the file itself stays.
     */
    suspend fun clearDataStore() {
        context.dataStore
            .updateData {
                it.toBuilder()
                    .clear()
                    .build()
            }
    }

    // Reads and writes block the calling thread until the store on disk is done.
    var pagingKeys: PagingKeys
        get() = runBlocking(Dispatchers.IO) { context.dataStore.data.first() }
        set(value) {
            runBlocking(Dispatchers.IO) {
                context.dataStore
                    .updateData {
                        // putAllKeys merges into the stored map, so keys are cleared first;
                        // otherwise entries missing from value would survive.
                        it.toBuilder()
                            .setPage(value.page)
                            .setSavedPage(value.savedPage)
                            .setMinPage(value.minPage)
                            .setMaxPage(value.maxPage)
                            .clearKeys()
                            .putAllKeys(value.keys)
                            .build()
                    }
            }
        }

    /**
     * Keep one instance per process, since a second live DataStore on this file makes DataStore
     * throw.
     */
    private val Context.dataStore: DataStore<PagingKeys> by dataStore(
        fileName = "paging_keys_data_store.pb",
        serializer = PagingKeysSerializer
    )
}

/**
 * The stored keys, read the way the Kotlin mediators ask for them (the [PagingKeysDataStore.pagingKeys] getter).
 */
fun PagingKeysDataStore.getPagingKeys(): PagingKeys = pagingKeys

/**
 * Replaces the stored keys (the [PagingKeysDataStore.pagingKeys] setter).
 */
fun PagingKeysDataStore.savePagingKeys(keys: PagingKeys) {
    pagingKeys = keys
}
