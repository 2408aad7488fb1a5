/*
 * Holds the business profile as an immutable value that is made only through Builder and turned to
 * and from protobuf bytes. A Builder gathers values, either from defaults or from toBuilder, and
 * build copies them into a new message. writeTo emits only the fields that differ from their
 * defaults. parseFrom reads tags until the input ends, fills a fresh Builder and builds from it.
 * equals and hashCode cover all eleven fields, so a message read back from its own bytes is equal
 * to the one written.
 */
package ua.com.wl.dlp.data.store.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The business the app belongs to, as kept in the proto DataStore "business_info_data_store.pb"
 * (see BusinessDataStore). An immutable protobuf message written by hand in the shape protoc
 * gives a proto3 message:
 * <pre>
 * message BusinessData {
 *   int32 id = 1; string name = 2; string first_name = 3; string last_name = 4; string email = 5;
 *   string phone = 6; string address = 7; bool is_active = 8; bool is_verified = 9;
 *   bool is_private = 10; bool is_notified = 11;
 * }
 * </pre>
 * As in proto3, unset strings read as "", and fields holding their default are not written.
 */
public final class BusinessData {

    /**
     * Built from a fresh Builder, so id is 0, every string is "" and every flag is false. writeTo
     * on it writes zero bytes, which is why an empty input parses to a message equal to this one.
     */
    private static final BusinessData DEFAULT_INSTANCE = new Builder().build();

    /**
     * None of these strings is ever null: the Builder starts each at "" and every string setter
     * rejects null. That is what lets writeTo and equals call isEmpty and equals without null
     * checks.
     */
    private final int id;
    private final String name;
    private final String firstName;
    private final String lastName;
    private final String email;
    private final String phone;
    private final String address;
    private final boolean isActive;
    private final boolean isVerified;
    private final boolean isPrivate;
    private final boolean isNotified;

    /**
     * Takes each builder value as it stands. Strings are immutable, so later changes to the
     * builder do not reach this message.
     */
    private BusinessData(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.email = builder.email;
        this.phone = builder.phone;
        this.address = builder.address;
        this.isActive = builder.isActive;
        this.isVerified = builder.isVerified;
        this.isPrivate = builder.isPrivate;
        this.isNotified = builder.isNotified;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public boolean getIsActive() {
        return isActive;
    }

    /**
     * Reads the same slot as isReservationsEnabled, so the two getters always agree.
     */
    public boolean getIsVerified() {
        return isVerified;
    }

    /**
     * Whether the business takes table reservations: the is_verified slot, as BusinessDataStore.save
     * fills it.
     */
    public boolean isReservationsEnabled() {
        return isVerified;
    }

    public boolean getIsPrivate() {
        return isPrivate;
    }

    public boolean getIsNotified() {
        return isNotified;
    }

    public static BusinessData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** A builder holding this message's values. */
    public Builder toBuilder() {
        // Sets the builder's fields directly instead of through its setters; the values already
        // meet the non-null rule. Editing the returned builder leaves this message unchanged.
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.firstName = firstName;
        builder.lastName = lastName;
        builder.email = email;
        builder.phone = phone;
        builder.address = address;
        builder.isActive = isActive;
        builder.isVerified = isVerified;
        builder.isPrivate = isPrivate;
        builder.isNotified = isNotified;
        return builder;
    }

    /** Writes the message in the protobuf wire format. */
    public void writeTo(OutputStream outputStream) throws IOException {
        // newInstance buffers its output, so bytes may not reach outputStream until the flush at
        // the end. The stream itself is left open.
        CodedOutputStream output = CodedOutputStream.newInstance(outputStream);
        // Example: id 5 becomes tag byte 0x08 (field 1 shifted left three bits, wire type 0)
        // followed by the varint 0x05. A negative id takes ten bytes as a sign-extended varint.
        if (id != 0) output.writeInt32(1, id);
        if (!name.isEmpty()) output.writeString(2, name);
        if (!firstName.isEmpty()) output.writeString(3, firstName);
        if (!lastName.isEmpty()) output.writeString(4, lastName);
        if (!email.isEmpty()) output.writeString(5, email);
        if (!phone.isEmpty()) output.writeString(6, phone);
        if (!address.isEmpty()) output.writeString(7, address);
        // A flag is written only when true, as a tag byte plus 0x01; false is the default and
        // takes no bytes.
        if (isActive) output.writeBool(8, true);
        if (isVerified) output.writeBool(9, true);
        if (isPrivate) output.writeBool(10, true);
        if (isNotified) output.writeBool(11, true);
        output.flush();
    }

    /** Reads a message written by {@link #writeTo}; unknown fields are skipped. */
    public static BusinessData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        // The field number of each tag picks the builder field to set. If a field number appears
        // twice, the later value overwrites the earlier one.
        CodedInputStream input = CodedInputStream.newInstance(inputStream);
        Builder builder = new Builder();
        try {
            while (true) {
                int tag = input.readTag();
                switch (WireFormat.getTagFieldNumber(tag)) {
                    // readTag returns 0 only at the end of input, because a nonzero tag with field
                    // number 0 makes it throw. This is therefore the loop's only normal exit.
                    case 0:
                        return builder.build();
                    case 1: builder.id = input.readInt32(); break;
                    // readStringRequireUtf8 throws InvalidProtocolBufferException when the bytes
                    // are not valid UTF-8.
                    case 2: builder.name = input.readStringRequireUtf8(); break;
                    case 3: builder.firstName = input.readStringRequireUtf8(); break;
                    case 4: builder.lastName = input.readStringRequireUtf8(); break;
                    case 5: builder.email = input.readStringRequireUtf8(); break;
                    case 6: builder.phone = input.readStringRequireUtf8(); break;
                    case 7: builder.address = input.readStringRequireUtf8(); break;
                    case 8: builder.isActive = input.readBool(); break;
                    case 9: builder.isVerified = input.readBool(); break;
                    case 10: builder.isPrivate = input.readBool(); break;
                    case 11: builder.isNotified = input.readBool(); break;
                    default:
                        // skipField consumes the field according to its wire type, so fields
                        // numbered 12 and up are passed over without failing.
                        input.skipField(tag);
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // InvalidProtocolBufferException extends IOException, so it is caught first and
            // rethrown unchanged. Any other I/O failure is wrapped, which leaves callers a single
            // exception type; BusinessDataSerializer turns that type into CorruptionException.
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
        if (!(other instanceof BusinessData)) {
            return false;
        }
        BusinessData that = (BusinessData) other;
        // Compares every field by value, in step with hashCode below, so equal messages always
        // hash alike.
        return id == that.id && name.equals(that.name) && firstName.equals(that.firstName)
                && lastName.equals(that.lastName) && email.equals(that.email) && phone.equals(that.phone)
                && address.equals(that.address) && isActive == that.isActive && isVerified == that.isVerified
                && isPrivate == that.isPrivate && isNotified == that.isNotified;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, firstName, lastName, email, phone, address, isActive, isVerified,
                isPrivate, isNotified);
    }

    /**
     * Mutable builder of a BusinessData. As in generated code, setting a null string throws
     * NullPointerException.
     */
    public static final class Builder {
        /**
         * These start values match the proto3 defaults that parseFrom assumes for absent fields:
         * 0, "" and false.
         */
        private int id;
        private String name = "";
        private String firstName = "";
        private String lastName = "";
        private String email = "";
        private String phone = "";
        private String address = "";
        private boolean isActive;
        private boolean isVerified;
        private boolean isPrivate;
        private boolean isNotified;

        private Builder() {
        }

        public Builder setId(int value) {
            id = value;
            return this;
        }

        public Builder setName(String value) {
            // requireNonNull upholds the non-null rule that the message's writeTo and equals
            // depend on.
            name = java.util.Objects.requireNonNull(value);
            return this;
        }

        public Builder setFirstName(String value) {
            firstName = java.util.Objects.requireNonNull(value);
            return this;
        }

        public Builder setLastName(String value) {
            lastName = java.util.Objects.requireNonNull(value);
            return this;
        }

        public Builder setEmail(String value) {
            email = java.util.Objects.requireNonNull(value);
            return this;
        }

        public Builder setPhone(String value) {
            phone = java.util.Objects.requireNonNull(value);
            return this;
        }

        public Builder setAddress(String value) {
            address = java.util.Objects.requireNonNull(value);
            return this;
        }

        public Builder setIsActive(boolean value) {
            isActive = value;
            return this;
        }

        public Builder setIsVerified(boolean value) {
            isVerified = value;
            return this;
        }

        public Builder setIsPrivate(boolean value) {
            isPrivate = value;
            return this;
        }

        public Builder setIsNotified(boolean value) {
            isNotified = value;
            return this;
        }

        /** Resets every field to its default. */
        public Builder clear() {
            id = 0;
            name = "";
            firstName = "";
            lastName = "";
            email = "";
            phone = "";
            address = "";
            isActive = false;
            isVerified = false;
            isPrivate = false;
            isNotified = false;
            return this;
        }

        /**
         * Each call makes a new, independent message, so the builder can be reused or changed
         * afterwards.
         */
        public BusinessData build() {
            return new BusinessData(this);
        }
    }
}
