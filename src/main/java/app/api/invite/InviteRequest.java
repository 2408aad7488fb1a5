/*
 * Wraps one invite code as a request body that Gson serializes under the "invite_code" key, with
 * equality and hashing both based on that single code.
 */
package app.api.invite;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class InviteRequest {

    /**
     * Gson writes and reads this field under the JSON key "invite_code" instead of the Java field
     * name.
     */
    @SerializedName("invite_code")
    private final String inviteCode;

    public InviteRequest(@NonNull String inviteCode) {
        this.inviteCode = inviteCode;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Same instance is equal at once; otherwise only another InviteRequest with a matching
        // code is equal, and Objects.equals lets two null codes match.
        if (this == o) return true;
        else if (o instanceof InviteRequest) {
            InviteRequest inviteRequest = (InviteRequest) o;
            if (!Objects.equals(inviteCode, inviteRequest.inviteCode)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals, so two requests built from equal strings land in the same
        // hash bucket.
        return inviteCode.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "InviteRequest(inviteCode=" + inviteCode + ')';
    }

    public static final class Builder {
        public String inviteCode = "";
    }
}
