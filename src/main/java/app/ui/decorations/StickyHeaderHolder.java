/*
 * Lets a view holder pick the view drawn as its sticky header.
 */
package app.ui.decorations;

import android.view.View;

public interface StickyHeaderHolder {
    View getView();
}
