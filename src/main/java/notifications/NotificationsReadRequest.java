/*
 * Wraps a list of integer ids as a JSON body under the "items" key. Equality, hash and text form
 * all come from that list. The constructor hands the list to a_2.r, then stores the same reference
 * it was given without copying it.
 */
package notifications;

import com.google.gson.annotations.SerializedName;

import com.afollestad.materialdialogs.utils.a_2;

import java.util.ArrayList;
import java.util.List;

public final class NotificationsReadRequest {
    @SerializedName("items")
    private final List<Integer> items;

    /**
     * A separate mutable holder that starts with an empty ArrayList; nothing in this class reads
     * or fills it.
     */
    public static final class ItemBuffer {
        public final List<Integer> items = new ArrayList<>();
    }

    public NotificationsReadRequest(final List<Integer> items) {
        a_2.r(items, "items");
        // Because the reference is shared, later changes to the caller's list change this request
        // and its hash.
        this.items = items;
    }

    public final List<Integer> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotificationsReadRequest)) {
            return false;
        }
        return a_2.g(this.items, ((NotificationsReadRequest) object).items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationsReadRequest(items=" + this.items + ')';
    }
}
