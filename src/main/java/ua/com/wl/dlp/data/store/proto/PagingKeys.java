/*
 * Holds paging positions as an immutable value: four int fields plus an int-to-int map, made
 * through Builder and turned to and from protobuf bytes. build copies the builder's map into a
 * read-only snapshot, and toBuilder copies it back for editing. writeTo leaves out zero scalars
 * but writes every map entry, each as a length-delimited nested message. parseFrom reverses this,
 * reading each entry under a pushed limit. equals and hashCode cover all five fields.
 */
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
 * Where the remote mediators stopped paging, as kept in the proto DataStore
 * "paging_keys_data_store.pb" (see PagingKeysDataStore): the filtered offers' page, the orders'
 * saved page and the offers' lowest and highest page. An immutable protobuf message written by
 * hand in the shape protoc gives a proto3 message:
 * <pre>
 * message PagingKeys { int32 page = 1; int32 saved_page = 2; int32 min_page = 3; int32 max_page = 4;
 *     map&lt;int32, int32&gt; keys = 5; }
 * </pre>
 * As in proto3, 0 means unset, and fields holding 0 are not written.
 */
public final class PagingKeys {

    /**
     * Every page is 0 and the map is empty, so this message writes no bytes at all.
     */
    private static final PagingKeys DEFAULT_INSTANCE = new Builder().build();

    private final int page;
    private final int savedPage;
    private final int minPage;
    private final int maxPage;
    /** Next page per list: rubric ids for rubric offers, negative keys for whole lists. */
    private final Map<Integer, Integer> keys;

    private PagingKeys(Builder builder) {
        this.page = builder.page;
        this.savedPage = builder.savedPage;
        this.minPage = builder.minPage;
        this.maxPage = builder.maxPage;
        // Copying into a new LinkedHashMap detaches the message from later builder edits and keeps
        // insertion order. Because of the unmodifiable wrapper, a put on the map returned by
        // getKeys throws UnsupportedOperationException.
        this.keys = Collections.unmodifiableMap(new LinkedHashMap<>(builder.keys));
    }

    public int getPage() {
        return page;
    }

    public int getSavedPage() {
        return savedPage;
    }

    public int getMinPage() {
        return minPage;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public Map<Integer, Integer> getKeys() {
        return keys;
    }

    /**
     * Only an absent key yields defaultValue; a stored 0 comes back as 0. Example: with keys
     * {12=3}, (12, 1) gives 3 and (7, 1) gives 1.
     */
    public int getKeysOrDefault(int key, int defaultValue) {
        Integer value = keys.get(key);
        return value != null ? value : defaultValue;
    }

    public static PagingKeys getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** A builder holding this message's values. */
    public Builder toBuilder() {
        Builder builder = new Builder().setPage(page).setSavedPage(savedPage).setMinPage(minPage).setMaxPage(maxPage);
        // Copies the entries in this message's order, so writing the rebuilt message emits them in
        // the same order.
        builder.keys.putAll(keys);
        return builder;
    }

    /** Writes the message in the protobuf wire format. */
    public void writeTo(OutputStream outputStream) throws IOException {
        // Output is buffered, so the flush at the end is what hands the bytes to outputStream; the
        // stream is not closed.
        CodedOutputStream output = CodedOutputStream.newInstance(outputStream);
        if (page != 0) output.writeInt32(1, page);
        if (savedPage != 0) output.writeInt32(2, savedPage);
        if (minPage != 0) output.writeInt32(3, minPage);
        if (maxPage != 0) output.writeInt32(4, maxPage);
        // Each map entry is a nested message: key as field 1, value as field 2.
        for (Map.Entry<Integer, Integer> entry : keys.entrySet()) {
            // Example: the entry 3=7 becomes tag 0x2A (field 5, wire type 2), length 4, then 08 03
            // 10 07, six bytes in all. Entries whose key or value is 0 are still written in full.
            output.writeTag(5, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            // This length must equal the bytes the two writes below produce, because the reader
            // uses it to bound the entry. Any change to those writes has to change this sum as
            // well.
            output.writeUInt32NoTag(CodedOutputStream.computeInt32Size(1, entry.getKey())
                    + CodedOutputStream.computeInt32Size(2, entry.getValue()));
            output.writeInt32(1, entry.getKey());
            output.writeInt32(2, entry.getValue());
        }
        output.flush();
    }

    /** Reads a message written by {@link #writeTo}; unknown fields are skipped. */
    public static PagingKeys parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        CodedInputStream input = CodedInputStream.newInstance(inputStream);
        Builder builder = new Builder();
        try {
            while (true) {
                int tag = input.readTag();
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 0:
                        return builder.build();
                    case 1: builder.page = input.readInt32(); break;
                    case 2: builder.savedPage = input.readInt32(); break;
                    case 3: builder.minPage = input.readInt32(); break;
                    case 4: builder.maxPage = input.readInt32(); break;
                    case 5: {
                        // readRawVarint32 reads the entry length, and pushLimit stops reading at
                        // that length, so the inner readTag returns 0 at the entry's end. popLimit
                        // then restores the outer bound.
                        int oldLimit = input.pushLimit(input.readRawVarint32());
                        // If an entry lacks field 1 or field 2, that part stays 0, the proto3
                        // default.
                        int key = 0;
                        int value = 0;
                        for (int entryTag = input.readTag(); entryTag != 0; entryTag = input.readTag()) {
                            switch (WireFormat.getTagFieldNumber(entryTag)) {
                                case 1: key = input.readInt32(); break;
                                case 2: value = input.readInt32(); break;
                                default: input.skipField(entryTag); break;
                            }
                        }
                        input.popLimit(oldLimit);
                        // A repeated key replaces the earlier value but keeps its first position
                        // in the map.
                        builder.keys.put(key, value);
                        break;
                    }
                    default:
                        input.skipField(tag);
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Rethrown as it is; other IOExceptions are wrapped below, so callers see a single
            // exception type.
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagingKeys)) {
            return false;
        }
        PagingKeys that = (PagingKeys) other;
        // Map equality ignores order, so messages with the same entries in a different order are
        // equal, and hashCode agrees with this.
        return page == that.page && savedPage == that.savedPage && minPage == that.minPage && maxPage == that.maxPage
                && keys.equals(that.keys);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(page, savedPage, minPage, maxPage, keys);
    }

    /** Mutable builder of a PagingKeys. */
    public static final class Builder {
        private int page;
        private int savedPage;
        private int minPage;
        private int maxPage;
        /**
         * The map is never replaced, only changed in place, so toBuilder's putAll and clear act on
         * the same map that build copies.
         */
        private final Map<Integer, Integer> keys = new LinkedHashMap<>();

        private Builder() {
        }

        public Builder setPage(int value) {
            page = value;
            return this;
        }

        public Builder clearPage() {
            page = 0;
            return this;
        }

        public Builder setSavedPage(int value) {
            savedPage = value;
            return this;
        }

        public Builder clearSavedPage() {
            savedPage = 0;
            return this;
        }

        public Builder setMinPage(int value) {
            minPage = value;
            return this;
        }

        public Builder clearMinPage() {
            minPage = 0;
            return this;
        }

        public Builder setMaxPage(int value) {
            maxPage = value;
            return this;
        }

        public Builder clearMaxPage() {
            maxPage = 0;
            return this;
        }

        /** Resets every field to 0. */
        public Builder clear() {
            page = 0;
            savedPage = 0;
            minPage = 0;
            maxPage = 0;
            keys.clear();
            return this;
        }

        public Builder putKeys(int key, int value) {
            keys.put(key, value);
            return this;
        }

        public Builder putAllKeys(Map<Integer, Integer> values) {
            keys.putAll(values);
            return this;
        }

        public Builder clearKeys() {
            keys.clear();
            return this;
        }

        public Builder removeKeys(int key) {
            keys.remove(key);
            return this;
        }

        /**
         * build takes a snapshot of the map, so further puts on this builder leave already built
         * messages unchanged.
         */
        public PagingKeys build() {
            return new PagingKeys(this);
        }
    }
}
