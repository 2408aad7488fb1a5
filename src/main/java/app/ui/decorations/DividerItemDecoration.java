/*
 * Reserves space under list items and paints a drawable in it. getItemOffsets gives each item a
 * bottom offset equal to the divider's intrinsic height. The last adapter item gets no offset
 * unless drawLast is set and its view type matches. onDraw then paints the divider across the
 * inset width at the bottom of each attached child of the matching type. A viewType of -1 matches
 * every type.
 */
package app.ui.decorations;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.play.core.appupdate.t_2;

/**
 * @param viewType If <code>-1</code> - divider for every type
 * @param offset Horizontal inset of the divider on both sides
 * @param drawLast If <code>true</code> — divider will be drawn under the last item
 */
public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final int viewType;
    public final Drawable divider;
    public final float offset;
    public final boolean drawLast;

    public DividerItemDecoration(int viewType, float offset, Drawable divider, boolean drawLast) {
        super();
        this.viewType = viewType;
        this.offset = offset;
        this.divider = divider;
        this.drawLast = drawLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View v, RecyclerView rv, RecyclerView.State state) {
        a_2.r(outRect, "outRect");
        a_2.r(state, "state");
        int position = rv.getChildAdapterPosition(v);
        RecyclerView.Adapter countAdapter = rv.getAdapter();
        // The item count comes from the adapter, or from the attached child count when there is
        // none; with 5 items, position 4 is the last.
        if (position == (countAdapter != null ? countAdapter.getItemCount() : rv.getChildCount()) - 1) {

            Integer type = null;
            if (position != RecyclerView.NO_POSITION) {
                RecyclerView.Adapter adapter = rv.getAdapter();
                type = adapter != null ? adapter.getItemViewType(position) : null;
            }

            if (!drawLast) {
                outRect.setEmpty();
                return;
            } else if (!(viewType == -1 || (type != null && viewType == type))) {
                outRect.setEmpty();
                return;
            }
        }

        // Every item before the last gets this offset whatever its view type.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView rv, RecyclerView.State state) {
        a_2.r(c, "c");
        a_2.r(state, "state");
        c.save();
        // offset is truncated to whole pixels and trimmed from both sides.
        int left = (int) offset;
        int right = rv.getWidth() - (int) offset;

        // With clipToPadding the divider also stays inside the horizontal padding and the canvas
        // is clipped to the padded area; save and restore keep that clip from leaking.
        if (rv.getClipToPadding()) {
            left += rv.getPaddingLeft();
            right = rv.getWidth() - rv.getPaddingRight() - (int) offset;

            c.clipRect(left, rv.getPaddingTop(), right, rv.getHeight() - rv.getPaddingBottom());
        }

        // Without drawLast the last attached child is skipped, which is the last one on screen and
        // not necessarily the last adapter item.
        int childCount = drawLast ? rv.getChildCount() : rv.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            Rect bounds = new Rect();
            View child = rv.getChildAt(i);

            int position = rv.getChildAdapterPosition(child);
            Integer type = null;
            if (position != RecyclerView.NO_POSITION) {
                RecyclerView.Adapter adapter = rv.getAdapter();
                type = adapter != null ? adapter.getItemViewType(position) : null;
            }

            if (viewType == -1 || (type != null && viewType == type)) {
                rv.getDecoratedBoundsWithMargins(child, bounds);
                final int bottom = bounds.bottom + t_2.a0(child.getTranslationY());
                // The divider fills the bottom of the decorated bounds, the space the bottom
                // offset reserved, shifted by the child's vertical translation.
                final int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }

        c.restore();
    }

}
