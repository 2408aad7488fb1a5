package app.ui.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.utils.a_2;

/**
 * Adds spacing around the items of a vertical grid.
 *
 * @param spanCount The number of columns in the grid
 * @param edgeSpacing The spacing to apply to items next to the edge of the RecyclerView
 * @param spacing The vertical spacing between rows
 * @param totalSpacing The horizontal spacing between columns
 */
public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int totalSpacing;
    public final int spanCount;
    public final int edgeSpacing;
    public final int spacing;

    /**
     * spanCount must not be 0, or the modulo and divisions throw.
     */
    public GridSpacingItemDecoration(int spanCount, int edgeSpacing, int spacing, int totalSpacing) {
        super();
        this.spanCount = spanCount;
        this.edgeSpacing = edgeSpacing;
        this.spacing = spacing;
        this.totalSpacing = totalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        a_2.r(outRect, "outRect");
        a_2.r(state, "state");
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        int itemCount;
        // Without an adapter, only attached children are counted. With 5 items in 2 columns, only
        // position 4 gets the edge bottom and position 3 keeps spacing/2.
        RecyclerView.Adapter adapter = parent.getAdapter();

        if (adapter != null) {
            itemCount = adapter.getItemCount();
        } else {
            itemCount = parent.getChildCount();
        }

        // Other layout managers or orientations leave outRect untouched.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // 1 is the vertical orientation
        if (layoutManager instanceof GridLayoutManager && ((GridLayoutManager) layoutManager).getOrientation() == 1) {
            //Horizontal spacing
            //The first column gets the edge spacing on the left, the last column on the right
            outRect.left = column == 0 ? edgeSpacing : totalSpacing / 2 - column * (totalSpacing / 2) / spanCount;
            // With spanCount 2 and totalSpacing 16, column 0 gets left edgeSpacing and right 1*8/2
            // = 4. Column 1 gets left 8 - 8/2 = 4 and right edgeSpacing, so the inner gap is 8.
            outRect.right = column == spanCount - 1 ? edgeSpacing : (column + 1) * (totalSpacing / 2) / spanCount;

            //Vertical spacing
            //The first row gets the outer spacing (eq. to the edge spacing)
            outRect.top = position < spanCount ? edgeSpacing : spacing / 2;
            //The last row gets the outer spacing (eq. to the edge spacing)
            if (itemCount % spanCount == 0) {
                //complete last row
                outRect.bottom = position >= itemCount - spanCount ? edgeSpacing : spacing / 2;
            } else {
                //incomplete last row: only the last item
                outRect.bottom = position == itemCount - 1 ? edgeSpacing : spacing / 2;
            }
        }
    }

}
