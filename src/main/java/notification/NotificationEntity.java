/*
 * Immutable holder for one stored notification, with value equality over all eighteen fields in
 * constructor order. Because equals and hashCode include indexInResponse, isRead, readAt and
 * pushPayload, two entities with the same id are unequal once the paged position, read state or
 * push data differs.
 */
package notification;

import java.util.List;
import java.util.Objects;
import push.PushPayload;

/**
 * A notification of the consumer as kept in the `notifications` table: id, type, the object it is about,
 * title and body (as text or as a localisation key with arguments), sound, image, click action, whether and
 * when it was read, when it was made, its place in the server's paged list and its push data.
 */
public final class NotificationEntity {

    /**
     * A primitive, so it is never null and equals compares it with ==.
     */
    public final int id;

    public final String type;

    /**
     * Nullable, like objectContentTypeId; Objects.equals counts two nulls as equal.
     */
    public final Integer objectId;

    public final Integer objectContentTypeId;

    public final String title;

    public final String titleLocKey;

    /**
     * Compared with List.equals, so the same arguments in a different order make the entities
     * unequal; the same holds for bodyLocArgs.
     */
    public final List<String> titleLocArgs;

    public final String body;

    public final String bodyLocKey;

    public final List<String> bodyLocArgs;

    public final String sound;

    public final String imageUrl;

    public final String clickAction;

    /**
     * Boxed, so it can hold true, false or null, and a null is equal only to another null.
     */
    public final Boolean isRead;

    /**
     * Kept as text and compared character by character, so two spellings of the same instant are
     * not equal; readAt works the same way.
     */
    public final String createdAt;

    public final String readAt;

    /**
     * Part of equality, so the same notification loaded at positions 3 and 4 of the paged list
     * gives two unequal entities.
     */
    public final int indexInResponse;

    /**
     * Compared through Objects.equals, so the result here depends on the payload type's own
     * equals.
     */
    public final PushPayload pushPayload;

    public NotificationEntity(int id, String type, Integer objectId, Integer objectContentTypeId, String title, String titleLocKey, List<String> titleLocArgs, String body, String bodyLocKey, List<String> bodyLocArgs, String sound, String imageUrl, String clickAction, Boolean isRead, String createdAt, String readAt, int indexInResponse, PushPayload pushPayload) {
        this.id = id;
        this.type = type;
        this.objectId = objectId;
        this.objectContentTypeId = objectContentTypeId;
        this.title = title;
        this.titleLocKey = titleLocKey;
        this.titleLocArgs = titleLocArgs;
        this.body = body;
        this.bodyLocKey = bodyLocKey;
        this.bodyLocArgs = bodyLocArgs;
        this.sound = sound;
        this.imageUrl = imageUrl;
        this.clickAction = clickAction;
        this.isRead = isRead;
        this.createdAt = createdAt;
        this.readAt = readAt;
        this.indexInResponse = indexInResponse;
        this.pushPayload = pushPayload;
    }

    /**
     * Returns early on the same reference. The instanceof test rejects null and other types, and
     * since the class is final, no subclass can make the comparison one-sided.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationEntity)) {
            return false;
        }
        NotificationEntity that = (NotificationEntity) other;
        return this.id == that.id
                && Objects.equals(this.type, that.type)
                && Objects.equals(this.objectId, that.objectId)
                && Objects.equals(this.objectContentTypeId, that.objectContentTypeId)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.titleLocKey, that.titleLocKey)
                && Objects.equals(this.titleLocArgs, that.titleLocArgs)
                && Objects.equals(this.body, that.body)
                && Objects.equals(this.bodyLocKey, that.bodyLocKey)
                && Objects.equals(this.bodyLocArgs, that.bodyLocArgs)
                && Objects.equals(this.sound, that.sound)
                && Objects.equals(this.imageUrl, that.imageUrl)
                && Objects.equals(this.clickAction, that.clickAction)
                && Objects.equals(this.isRead, that.isRead)
                && Objects.equals(this.createdAt, that.createdAt)
                && Objects.equals(this.readAt, that.readAt)
                && this.indexInResponse == that.indexInResponse
                && Objects.equals(this.pushPayload, that.pushPayload);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal entities always get equal hash
        // codes. Objects.hash boxes id and indexInResponse first.
        return Objects.hash(this.id, this.type, this.objectId, this.objectContentTypeId, this.title, this.titleLocKey, this.titleLocArgs, this.body, this.bodyLocKey, this.bodyLocArgs, this.sound, this.imageUrl, this.clickAction, this.isRead, this.createdAt, this.readAt, this.indexInResponse, this.pushPayload);
    }

    @Override
    public String toString() {
        // Prints every field, nulls included, in constructor order.
        return "NotificationEntity(id=" + this.id + ", type=" + this.type + ", objectId=" + this.objectId + ", objectContentTypeId=" + this.objectContentTypeId + ", title=" + this.title + ", titleLocKey=" + this.titleLocKey + ", titleLocArgs=" + this.titleLocArgs + ", body=" + this.body + ", bodyLocKey=" + this.bodyLocKey + ", bodyLocArgs=" + this.bodyLocArgs + ", sound=" + this.sound + ", imageUrl=" + this.imageUrl + ", clickAction=" + this.clickAction + ", isRead=" + this.isRead + ", createdAt=" + this.createdAt + ", readAt=" + this.readAt + ", indexInResponse=" + this.indexInResponse + ", pushPayload=" + this.pushPayload + ")";
    }
}
