package app.ui.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.utils.a_2;

/**
 * Adds spacing between items in a linear RecyclerView.
 *
 * @param endSpacing The spacing between the first/last item and the start/end of the recyclerview
 * @param spacing The spacing between items in vertical orientation, above and below items in horizontal orientation
 * @param sideSpacing The spacing beside items in vertical orientation, between items in horizontal orientation
 */
public final class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int endSpacing;
    public final int spacing;
    public final int sideSpacing;

    public LinearSpacingItemDecoration(int endSpacing, int spacing, int sideSpacing) {
        super();
        this.endSpacing = endSpacing;
        this.spacing = spacing;
        this.sideSpacing = sideSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        a_2.r(outRect, "outRect");
        a_2.r(state, "state");
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // This also matches GridLayoutManager, a subclass of LinearLayoutManager.
        if (layoutManager instanceof LinearLayoutManager) {
            int itemCount;
            RecyclerView.Adapter adapter = parent.getAdapter();

            if (adapter != null) {
                itemCount = adapter.getItemCount();
            } else {
                itemCount = parent.getChildCount();
            }

            // itemCount now holds the last index. With no items it is -1.
            itemCount -= 1;

            // Neighbours each add half a gap, so odd values lose one pixel: 9 gives 4 + 4 = 8.
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            // Orientations other than 0 and 1 leave outRect untouched.
            switch (orientation) {
                case 0: // horizontal
                    //Top = vertical spacing
                    outRect.top = spacing;
                    //Left = side spacing for everything but first element
                    outRect.left = position == 0 ? endSpacing : sideSpacing / 2;
                    //Right = side spacing for everything but last element
                    outRect.right = position == itemCount ? endSpacing : sideSpacing / 2;
                    //Bottom = vertical spacing
                    outRect.bottom = spacing;
                    break;
                case 1: // vertical
                    //Top = vertical spacing for everything but first element
                    outRect.top = position == 0 ? endSpacing : spacing / 2;
                    //Left and right = side spacing
                    outRect.right = outRect.left = sideSpacing;
                    //Bottom = vertical spacing for everything but last element
                    outRect.bottom = position == itemCount ? endSpacing : spacing / 2;
                    break;
            }
        }
    }
}
