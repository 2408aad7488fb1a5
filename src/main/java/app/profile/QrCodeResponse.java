/*
 * Holds the consumer's QR code and blocked flag, as Gson fills them from the response. Value
 * equality and hashing use both fields.
 */
package app.profile;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Answer of GET /api/mobile/v2/consumer/qr-code/: the code the till scans and whether the consumer is
 * blocked.
 */
public final class QrCodeResponse {

    @SerializedName("qr_code")
    private String qrCode;

    /**
     * Boxed, so null means the key was missing, not that the consumer is unblocked.
     */
    @SerializedName("is_consumer_blocked")
    private Boolean isConsumerBlocked;

    public final String getQrCode() {
        return this.qrCode;
    }

    /**
     * Unboxing a null result into a boolean throws NullPointerException.
     */
    public final Boolean isConsumerBlocked() {
        return this.isConsumerBlocked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrCodeResponse)) {
            return false;
        }
        QrCodeResponse that = (QrCodeResponse) other;
        // Objects.equals counts two nulls as equal, so two responses that both lack a field still
        // match.
        return Objects.equals(this.qrCode, that.qrCode)
                && Objects.equals(this.isConsumerBlocked, that.isConsumerBlocked);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(this.qrCode, this.isConsumerBlocked);
    }

    @Override
    public String toString() {
        return "QrCodeResponse(qrCode=" + this.qrCode + ", isConsumerBlocked=" + this.isConsumerBlocked + ")";
    }
}
