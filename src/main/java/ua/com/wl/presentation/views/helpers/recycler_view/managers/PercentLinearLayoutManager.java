/*
 * A LinearLayoutManager that resizes each child's layout params so the item takes a set fraction
 * of the RecyclerView's inner size along the scroll axis. All three layout-params factories that
 * RecyclerView calls pass their result through applyPercentSize. That method reads the manager's
 * width or height and padding at the moment it is called.
 */
package ua.com.wl.presentation.views.helpers.recycler_view.managers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PercentLinearLayoutManager extends LinearLayoutManager {

    /**
     * The fraction of the inner length each item gets: 1.0 is the whole space and 0.5 is half. No
     * range check is made.
     */
    public final double percent;

    public PercentLinearLayoutManager(final Context context, final int orientation, final boolean reverseLayout, final double percent) {
        super(context, orientation, reverseLayout);

        this.percent = percent;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        final RecyclerView.LayoutParams params = super.generateDefaultLayoutParams();

        return applyPercentSize(params);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams lp) {
        final RecyclerView.LayoutParams params = super.generateLayoutParams(lp);

        return applyPercentSize(params);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(final Context c, final AttributeSet attrs) {
        // The params are built straight from the XML attributes instead of through super, then
        // sized the same way.
        final RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(c, attrs);

        return applyPercentSize(params);
    }

    // Sizes the item to the given fraction of the space inside the padding along the orientation.
    public final RecyclerView.LayoutParams applyPercentSize(final RecyclerView.LayoutParams params) {
        switch (getOrientation()) {
            case HORIZONTAL:
                // For example, width 1080, padding 40 and 40, and percent 0.8 give (1080 - 80) *
                // 0.8 = 800. The cast truncates, so an inner width of 1001 at 0.5 gives 500.
                // Height keeps whatever the base params set.
                params.width = (int) ((getWidth() - getPaddingStart() - getPaddingEnd()) * percent);
                break;
            case VERTICAL:
                params.height = (int) ((getHeight() - getPaddingTop() - getPaddingBottom()) * percent);
                break;
            default:
                throw new IllegalStateException("Unsupported orientation");
        }

        return params;
    }

}
