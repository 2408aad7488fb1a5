/*
 * Page-change listener that registers itself on heightSyncPager when constructed. While that pager
 * scrolls, it can resize the pager to blend the heights of the current and next page. Each time a
 * page is selected, it moves followerPager to the same index.
 */
package pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class SyncedPagerCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * When false, onPageScrolled does nothing and only the follower sync runs.
     */
    public final boolean syncHeight;
    public final ViewPager2 heightSyncPager;
    public final ViewPager2 followerPager;

    public SyncedPagerCallback(boolean syncHeight, ViewPager2 heightSyncPager, ViewPager2 followerPager) {
        this.syncHeight = syncHeight;
        this.heightSyncPager = heightSyncPager;
        this.followerPager = followerPager;
        if (heightSyncPager != null) {
            heightSyncPager.registerOnPageChangeCallback(this);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.syncHeight) {
            ViewPager2 pager = this.heightSyncPager;
            RecyclerView recyclerView = null;
            // ViewPager2 holds its pages in a RecyclerView as its first child; if that child or
            // its LinearLayoutManager is missing, the height stays unchanged.
            View childAt = pager == null ? null : pager.getChildAt(0);
            if (childAt instanceof RecyclerView) {
                recyclerView = (RecyclerView) childAt;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView == null ? null : recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            if (linearLayoutManager != null) {
                // findViewByPosition returns null for a page that is not laid out, so the resize
                // is skipped; on the last page nextView is null and the current height is used
                // alone.
                View currentView = linearLayoutManager.findViewByPosition(position);
                if (currentView != null) {
                    View nextView = linearLayoutManager.findViewByPosition(position + 1);
                    ViewPager2 targetPager = this.heightSyncPager;
                    if (targetPager != null) {
                        // Example: current 200 px, next 300 px and positionOffset 0.25 give 200 +
                        // (int)(100 * 0.25) = 225; the cast truncates toward zero.
                        int currentHeight = measureHeight(currentView);
                        ViewGroup.LayoutParams layoutParams = targetPager.getLayoutParams();
                        // Interpolate between the current and the next page height while scrolling
                        layoutParams.height = nextView == null ? currentHeight : ((int) (((float) (measureHeight(nextView) - currentHeight)) * positionOffset)) + currentHeight;
                        targetPager.setLayoutParams(layoutParams);
                        targetPager.invalidate();
                    }
                }
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        ViewPager2 pager = this.followerPager;
        if (pager != null) {
            pager.setCurrentItem(position);
        }
    }

    public final int measureHeight(View view) {
        // Mode 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED, so the view is measured at
        // its current width with unlimited height.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }
}
