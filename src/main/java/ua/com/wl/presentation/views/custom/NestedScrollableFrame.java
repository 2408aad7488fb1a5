/*
 * FrameLayout that works out during touch interception whether an enclosing ViewPager2 or the
 * frame's first child gets a drag. On touch down it blocks ancestor interception. Once a move
 * passes the touch slop, it lets ancestors intercept only if the drag runs across the pager's axis
 * or the child cannot scroll further that way.
 */
package ua.com.wl.presentation.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.utils.a_2;

public final class NestedScrollableFrame extends FrameLayout {
    public float downX;
    public float downY;
    public int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public NestedScrollableFrame(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        a_2.r(context, "context");
    }

    // Keeps the parent ViewPager2 from intercepting while the child can still scroll along the pager's orientation.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        a_2.r(motionEvent, "e");
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // When the child can scroll neither way along the pager's axis, nothing is blocked and
            // the pager handles the drag as usual.
            if (canScrollInDirection(orientation, -1.0f) || canScrollInDirection(orientation, 1.0f)) {
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 2) {
                        float x = motionEvent.getX() - this.downX;
                        float y = motionEvent.getY() - this.downY;
                        boolean isHorizontal = orientation == 0;
                        // The component along the pager's axis is halved, so it must be twice as
                        // long to win. For example, with a horizontal pager and a slop of 16, dx
                        // 40 and dy 10 give 20 and 10, which is a horizontal drag past the slop.
                        float scaledX = Math.abs(x) * (isHorizontal ? 0.5f : 1.0f);
                        float scaledY = Math.abs(y) * (isHorizontal ? 1.0f : 0.5f);
                        if (scaledX > ((float) this.touchSlop) || scaledY > ((float) this.touchSlop)) {
                            boolean isVerticalDrag = scaledY > scaledX;
                            // The parent is released for a cross-axis drag or one the child cannot
                            // follow. For dx 40 above, this checks whether the child can still
                            // scroll toward its start.
                            if (isHorizontal == isVerticalDrag || !canScrollInDirection(orientation, isHorizontal ? x : y)) {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            } else {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                } else {
                    // On touch down the start point is kept for the later deltas, and the parent
                    // is held off until a move shows the drag's direction.
                    this.downX = motionEvent.getX();
                    this.downY = motionEvent.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    private final View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private final ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View view = parent instanceof View ? (View) parent : null;
        // Climbs the View ancestors to the first ViewPager2. A parent that is not a View ends the
        // walk with null, and with null the interception logic does nothing.
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent next = view.getParent();
            view = next instanceof View ? (View) next : null;
        }
        return view instanceof ViewPager2 ? (ViewPager2) view : null;
    }

    public final boolean canScrollInDirection(int orientation, float delta) {
        // The sign is negated, so a positive delta (finger moving right or down) asks about
        // scrolling by -1, toward the start. Having no child yields false.
        int signum = -((int) Math.signum(delta));
        if (orientation != 0) {
            if (orientation == 1) {
                View child = getChild();
                if (child == null || !child.canScrollVertically(signum)) {
                    return false;
                }
                return true;
            }
            throw new IllegalArgumentException();
        } else {
            View child = getChild();
            if (child == null || !child.canScrollHorizontally(signum)) {
                return false;
            }
            return true;
        }
    }
}
