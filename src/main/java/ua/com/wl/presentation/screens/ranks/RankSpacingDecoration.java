/*
 * Adds a fixed horizontal gap around each item of a RecyclerView, sized from a dimension resource
 * read once when the decoration is built.
 */
package ua.com.wl.presentation.screens.ranks;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RankSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public RankSpacingDecoration(Context context, int spacingRes) {
        // getDimension returns pixels as a float; the cast drops the fraction, so 12.7 becomes 12.
        spacing = (int) (context.getResources().getDimension(spacingRes));
    }

    // Same horizontal spacing on both sides of every item.
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Top and bottom stay as they were passed in.
        outRect.left = outRect.right = spacing;
    }
}
