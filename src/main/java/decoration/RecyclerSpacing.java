package decoration;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.decorations.LinearSpacingItemDecoration;

/**
 * Item spacing of a linear list, from dimensions in pixels.
 */
public final class RecyclerSpacing {

    private RecyclerSpacing() {
    }

    public static RecyclerView.ItemDecoration create(float endSpacing, float spacing, float sideSpacing) {
        return new LinearSpacingItemDecoration((int) endSpacing, (int) spacing, (int) sideSpacing);
    }
}
