/*
 * Base for list entries, each with a label returned by toString, a checkable flag fixed at
 * construction, and a mutable sortOrder and handler.
 */
package app.ui.list;

import androidx.annotation.NonNull;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpCheckedListener;

public abstract class ListItem {
    public final boolean checkable;
    public long sortOrder;
    public SignUpCheckedListener handler;
    @NonNull
    public final String label;

    public ListItem(@NonNull String label, boolean checkable) {
        this.label = label;
        this.checkable = checkable;
        // sortOrder starts at -1, and computeSortKey returns a key rather than writing this field.
        this.sortOrder = -1;
    }

    public abstract long computeSortKey();

    @NonNull
    @Override
    public String toString() {
        return label;
    }
}
