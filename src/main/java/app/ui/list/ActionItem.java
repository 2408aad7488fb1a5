/*
 * A list entry that wraps a Kotlin no-argument function and runs it each time a sort key is
 * requested.
 */
package app.ui.list;

import androidx.annotation.NonNull;

public final class ActionItem extends ListItem {
    @NonNull
    public final kotlin.jvm.functions.Function0<?> action;

    public ActionItem(
            @NonNull kotlin.jvm.functions.Function0<?> action,
            String text,
            boolean checked,
            String label,
            boolean isForm
    ) {
        // The label and isForm go to ListItem, where isForm becomes the checkable flag.
        super(label, isForm);
        this.action = action;
    }

    @Override
    public long computeSortKey() {
        // Every computeSortKey call runs the action again; the key returned is always -1.
        this.action.invoke();
        return -1;
    }
}
