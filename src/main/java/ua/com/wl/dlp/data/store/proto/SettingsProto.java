package ua.com.wl.dlp.data.store.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * When the "shop closed" warning was last shown for each shop, as kept in the proto DataStore
 * "warn_schedule_data_store.pb" (see WarnScheduleDataStore): shop id to time in milliseconds. An
 * immutable protobuf message written by hand in the shape protoc gives a proto3 message:
 * <pre>
 * message SettingsProto { map&lt;int32, int64&gt; last_warn = 1; }
 * </pre>
 * Each map entry travels as a nested message with the key in field 1 and the value in field 2.
 */
public final class SettingsProto {

    private static final SettingsProto DEFAULT_INSTANCE = new Builder().build();

    private final Map<Integer, Long> lastWarn;

    private SettingsProto(Builder builder) {
        this.lastWarn = Collections.unmodifiableMap(new LinkedHashMap<>(builder.lastWarn));
    }

    /** The last warning time for the shop, or defaultValue when there is none. */
    public long getLastWarnOrDefault(int key, long defaultValue) {
        Long value = lastWarn.get(key);
        return value != null ? value : defaultValue;
    }

    public Map<Integer, Long> getLastWarnMap() {
        return lastWarn;
    }

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** A builder holding this message's values. */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.lastWarn.putAll(lastWarn);
        return builder;
    }

    /** Writes the message in the protobuf wire format. */
    public void writeTo(OutputStream outputStream) throws IOException {
        CodedOutputStream output = CodedOutputStream.newInstance(outputStream);
        for (Map.Entry<Integer, Long> entry : lastWarn.entrySet()) {
            int key = entry.getKey();
            long value = entry.getValue();
            int size = (key != 0 ? CodedOutputStream.computeInt32Size(1, key) : 0)
                    + (value != 0L ? CodedOutputStream.computeInt64Size(2, value) : 0);
            output.writeTag(1, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            output.writeUInt32NoTag(size);
            if (key != 0) output.writeInt32(1, key);
            if (value != 0L) output.writeInt64(2, value);
        }
        output.flush();
    }

    /** Reads a message written by {@link #writeTo}; unknown fields are skipped. */
    public static SettingsProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        CodedInputStream input = CodedInputStream.newInstance(inputStream);
        Builder builder = new Builder();
        try {
            while (true) {
                int tag = input.readTag();
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 0:
                        return builder.build();
                    case 1: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        int key = 0;
                        long value = 0L;
                        while (true) {
                            int entryTag = input.readTag();
                            int field = WireFormat.getTagFieldNumber(entryTag);
                            if (field == 0) {
                                break;
                            } else if (field == 1) {
                                key = input.readInt32();
                            } else if (field == 2) {
                                value = input.readInt64();
                            } else {
                                input.skipField(entryTag);
                            }
                        }
                        input.popLimit(limit);
                        builder.lastWarn.put(key, value);
                        break;
                    }
                    default:
                        input.skipField(tag);
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SettingsProto && lastWarn.equals(((SettingsProto) other).lastWarn));
    }

    @Override
    public int hashCode() {
        return lastWarn.hashCode();
    }

    /** Mutable builder of a SettingsProto. */
    public static final class Builder {
        private final Map<Integer, Long> lastWarn = new LinkedHashMap<>();

        private Builder() {
        }

        /** Sets the last warning time of the shop, replacing any earlier one. */
        public Builder putLastWarn(int key, long value) {
            lastWarn.put(key, value);
            return this;
        }

        /** Empties the map. */
        public Builder clear() {
            lastWarn.clear();
            return this;
        }

        public SettingsProto build() {
            return new SettingsProto(this);
        }
    }
}
