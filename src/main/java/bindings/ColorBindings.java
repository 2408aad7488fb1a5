package bindings;

import android.view.View;

/**
 * Data binding adapter of the delivery / takeaway toggle buttons.
 */
public final class ColorBindings {

    /** Marks the button as the chosen one; its state-list background shows the highlight. */
    public static void setHighlighted(View button, boolean highlighted) {
        button.setSelected(highlighted);
    }
}
