package ua.com.wl.dlp.data.store.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes the [BusinessData] of BusinessDataStore's file; an unreadable file is reported
 * as corrupt, a missing one reads as the default message.
 */
internal object BusinessDataSerializer : Serializer<BusinessData> {

    override val defaultValue: BusinessData = BusinessData.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): BusinessData =
        try {
            BusinessData.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }

    override suspend fun writeTo(t: BusinessData, output: OutputStream) = t.writeTo(output)
}
