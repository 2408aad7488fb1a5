/*
 * Holds the id and message that Gson reads from the feedback answer, and compares instances by
 * both fields.
 */
package app.result;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Answer of POST /api/mobile/v1/consumer/feedback/ (sent bare, without ItemResponse): the id the feedback was
 * stored under and its message.
 */
public final class FeedbackResult {

    /**
     * A primitive, so a missing id key reads as 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("message")
    private String message;

    public final int getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackResult)) {
            return false;
        }
        FeedbackResult that = (FeedbackResult) other;
        // The id is compared with == because it is a primitive; the message is compared
        // null-safely.
        return this.id == that.id
                && Objects.equals(this.message, that.message);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the id and hashes it together with the message, matching the fields
        // that equals uses.
        return Objects.hash(this.id, this.message);
    }

    @Override
    public String toString() {
        return "FeedbackResult(id=" + this.id + ", message=" + this.message + ")";
    }
}
