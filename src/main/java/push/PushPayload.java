/*
 * Holds the five push values of a stored notification, all final and set once by the constructor,
 * with value equality, hashing and text form over all five.
 */
package push;

import java.util.Objects;
import ua.com.wl.dlp.data.db.entities.embedded.history.notifications.PushType;

/**
 * The push data of a stored notification: its kind, badge, sound, click action and the id of the object it
 * points to (Room-embedded in notification.NotificationEntity, data_* columns).
 */
public final class PushPayload {

    /**
     * Compared with Objects.equals like the rest; enum constants are singletons, so this amounts
     * to a reference check.
     */
    public final PushType type;

    public final String badge;

    public final String sound;

    public final String clickAction;

    /**
     * Boxed, so unlike an int it can hold null; equals and hashCode handle that through Objects.
     */
    public final Integer targetObjectId;

    public PushPayload(PushType type, String badge, String sound, String clickAction, Integer targetObjectId) {
        this.type = type;
        this.badge = badge;
        this.sound = sound;
        this.clickAction = clickAction;
        this.targetObjectId = targetObjectId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushPayload)) {
            return false;
        }
        PushPayload that = (PushPayload) other;
        // Every field goes through Objects.equals, so nulls on both sides match and none throws.
        return Objects.equals(this.type, that.type)
                && Objects.equals(this.badge, that.badge)
                && Objects.equals(this.sound, that.sound)
                && Objects.equals(this.clickAction, that.clickAction)
                && Objects.equals(this.targetObjectId, that.targetObjectId);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, so equal payloads share a hash.
        return Objects.hash(this.type, this.badge, this.sound, this.clickAction, this.targetObjectId);
    }

    @Override
    public String toString() {
        return "PushPayload(type=" + this.type + ", badge=" + this.badge + ", sound=" + this.sound + ", clickAction=" + this.clickAction + ", targetObjectId=" + this.targetObjectId + ")";
    }
}
