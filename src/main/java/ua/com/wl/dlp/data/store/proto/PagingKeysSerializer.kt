package ua.com.wl.dlp.data.store.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes the [PagingKeys] of PagingKeysDataStore's file; an unreadable file is reported
 * as corrupt, a missing one reads as the default message.
 */
internal object PagingKeysSerializer : Serializer<PagingKeys> {

    override val defaultValue: PagingKeys = PagingKeys.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): PagingKeys =
        try {
            PagingKeys.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }

    override suspend fun writeTo(t: PagingKeys, output: OutputStream) = t.writeTo(output)
}
