package ua.com.wl.dlp.data.store.proto

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import app.business.BusinessInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class BusinessDataStore(private val context: Context) {

    /**
     * Resets every field to its proto default; the file itself stays.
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
    var businessInfo: BusinessData
        get() = runBlocking(Dispatchers.IO) { businessInfoFlow.first() }
        set(value) {
            runBlocking(Dispatchers.IO) {
                context.dataStore
                    .updateData {
                        // Builds on the stored message, so any field not copied here keeps its
                        // stored value.
                        it.toBuilder()
                            .setId(value.id)
                            .setName(value.name)
                            .setFirstName(value.firstName)
                            .setLastName(value.lastName)
                            .setEmail(value.email)
                            .setPhone(value.phone)
                            .setAddress(value.address)
                            .setIsActive(value.isActive)
                            .setIsVerified(value.isVerified)
                            .setIsPrivate(value.isPrivate)
                            .setIsNotified(value.isNotified)
                            .build()
                    }
            }
        }

    val businessInfoFlow: Flow<BusinessData>
        get() = context.dataStore.data

    /**
     * The stored business info as a flow, as [businessInfoFlow].
     */
    fun businessInfoFlow(): Flow<BusinessData> = businessInfoFlow

    /**
     * Stores the business info the server sent: its id and contacts; isActive holds whether the
     * business takes pre-orders (its delivery config permission), isVerified whether it takes table
     * reservations (its table reservation permission).
     */
    fun save(info: BusinessInfoResponse?) {
        if (info == null) return
        businessInfo = businessInfo.toBuilder()
            .setId(info.id)
            .setEmail(info.email.orEmpty())
            .setPhone(info.phone.orEmpty())
            .setAddress(info.address.orEmpty())
            .setIsActive(info.permission?.deliveryConfig == true)
            .setIsVerified(info.permission?.tableReservation == true)
            .build()
    }

    /**
     * The delegate belongs to each instance, so keep one instance per process, since two live
     * DataStores on the same file make DataStore throw.
     */
    private val Context.dataStore: DataStore<BusinessData> by dataStore(
        fileName = "business_info_data_store.pb",
        serializer = BusinessDataSerializer
    )
}
