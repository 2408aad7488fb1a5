/*
 * A horizontal LinearLayoutManager whose items each get the RecyclerView's full inner width. Every
 * layout-params factory passes its result through applyDimensions. That method overwrites the size
 * along the orientation with the current width or height minus padding.
 */
package ua.com.wl.presentation.views.helpers.recycler_view.managers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpannedLinearLayoutManager extends LinearLayoutManager {

    protected SpannedLinearLayoutManager() {
        // The orientation is fixed to horizontal and not reversed, and a null context is passed to
        // the superclass.
        super(null, HORIZONTAL, false);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        final RecyclerView.LayoutParams params = super.generateDefaultLayoutParams();

        return applyDimensions(params);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams lp) {
        final RecyclerView.LayoutParams params = super.generateLayoutParams(lp);

        return applyDimensions(params);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(final Context c, final AttributeSet attrs) {
        final RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(c, attrs);

        return applyDimensions(params);
    }

    // Sizes the item from the space inside the padding along the orientation.
    public final RecyclerView.LayoutParams applyDimensions(final RecyclerView.LayoutParams params) {
        switch (getOrientation()) {
            case HORIZONTAL:
                // For example, width 720 with padding 16 on each side makes each item 688 wide.
                // The cross size stays as the base params left it.
                params.width = getWidth() - getPaddingStart() - getPaddingEnd();
                break;
            case VERTICAL:
                params.height = getHeight() - getPaddingTop() - getPaddingBottom();
                break;
            default:
                throw new IllegalStateException("Unsupported orientation");
        }

        return params;
    }

}
