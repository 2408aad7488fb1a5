/*
 * Draws a copy of the current section header over the top of a list and slides it away as the next
 * header arrives. stickyPredicate marks header positions. The header is found by walking back from
 * the first attached child to the nearest marked position. It is then bound into a separately
 * created view holder, measured and cached in stickyPair. On each frame, the child under the
 * header's bottom edge decides whether the header stays at the top padding or is pushed up. A
 * layout listener and an adapter observer clear the cache.
 */
package app.ui.decorations;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.utils.a_2;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;

/**
 * Draws the header of the topmost visible section on top of the list and pushes it up when the next header reaches it.
 * View holders may implement {@link StickyHeaderHolder} to choose the view that is drawn.
 * If 'isOverlay', colors must have an alpha < 1 (not 255)
 *
 * @param stickyOffset Offset on the top
 * @param isOverlay The header is painted on top of the item view using alpha of the item view falling under
 * @param stickyPredicate says whether an item is sticky
 */
public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public final Function1<Integer, Boolean> stickyPredicate;
    public final int stickyOffset;
    public final boolean isOverlay;
    // position and holder of the cached header
    public Pair<Integer, ? extends RecyclerView.ViewHolder> stickyPair;

    public StickyHeaderDecoration(RecyclerView rv, float stickyOffset, boolean isOverlay, Function1<? super Integer, Boolean> stickyPredicate) {
        super();
        this.isOverlay = isOverlay;
        this.stickyPredicate = (Function1<Integer, Boolean>) stickyPredicate;
        // Truncated to whole pixels.
        this.stickyOffset = (int) stickyOffset;

        // the cached header is dropped on every layout and data change
        rv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                stickyPair = null;
            }
        });

        // Only the adapter present at construction is observed, and only its full onChanged
        // callback clears the cache; range notifications fall to the observer's default, empty
        // handlers.
        RecyclerView.Adapter adapter = rv.getAdapter();
        if (adapter != null) {
            RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    stickyPair = null;
                }
            };

            adapter.registerAdapterDataObserver(adapterDataObserver);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView rv, RecyclerView.State state) {
        a_2.r(c, "c");
        a_2.r(state, "state");
        // Index 0 is the first attached child, the one at the top in layout order.
        View topChild = rv.getChildAt(0);
        if (topChild == null) {
            return;
        }

        int topChildPosition = rv.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        View stickyHeaderView = getHeaderViewForItem(topChildPosition, rv);
        if (stickyHeaderView == null) {
            return;
        }

        // The header is laid out at the origin, so its bottom equals its measured height; a height
        // of 100 with top padding 16 puts the contact point at 116.
        int contactPoint = stickyHeaderView.getBottom() + rv.getPaddingTop();
        View childInContact = getChildInContact(rv, contactPoint);
        if (childInContact == null) {
            return;
        }

        // When the child touching that line is itself a header, the current header is pushed.
        // Otherwise it is drawn pinned at the top padding, which ignores stickyOffset.
        if (stickyPredicate.invoke(rv.getChildAdapterPosition(childInContact))) {
            moveHeader(c, stickyHeaderView, childInContact, stickyOffset, isOverlay);
            return;
        }

        int top = rv.getPaddingTop();
        drawHeader(c, top, stickyHeaderView);
    }

    private View getHeaderViewForItem(int itemPosition, RecyclerView rv) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        if (adapter == null) {
            return null;
        }

        int headerPosition = itemPosition;

        // Walks back from the item towards position 0; with headers at 0 and 3, items 0 to 2 get 0
        // and item 3 onward get 3. With no marked position the walk ends at -1.
        do {
            if (stickyPredicate.invoke(headerPosition)) {
                break;
            }
        } while (--headerPosition >= 0);

        if (headerPosition == -1) {
            return null;
        }

        RecyclerView.Adapter typeAdapter = rv.getAdapter();
        Integer headerType = null;

        if (typeAdapter != null) {
            headerType = typeAdapter.getItemViewType(headerPosition);
        }

        if (headerType == null) {
            return null;
        }

        // The cached holder is reused only for the same position and a view type accepted by
        // a_2.g; otherwise a new one is built.
        boolean reuse = stickyPair != null && headerPosition == stickyPair.getFirst();
        if (reuse) {
            RecyclerView.ViewHolder ss = stickyPair != null ? stickyPair.getSecond() : null;
            Integer ssType = ss != null ? ss.getItemViewType() : null;
            if (a_2.g(headerType, ssType)) {
                RecyclerView.ViewHolder stickyViewHolder = stickyPair != null ? stickyPair.getSecond() : null;
                return stickyViewHolder instanceof StickyHeaderHolder ? ((StickyHeaderHolder) stickyViewHolder).getView() : (stickyViewHolder != null ? stickyViewHolder.itemView : null);
            }
        }

        // The holder is created and bound outside the list and never attached to the RecyclerView,
        // so it has to be measured and laid out here.
        RecyclerView.ViewHolder stickyViewHolder1 = adapter.createViewHolder(rv, headerType);
        adapter.bindViewHolder(stickyViewHolder1, headerPosition);

        View stickyView = stickyViewHolder1 instanceof StickyHeaderHolder ? ((StickyHeaderHolder) stickyViewHolder1).getView() : stickyViewHolder1.itemView;
        // Width is fixed to the list width and height left unspecified, both reduced by the list
        // padding and combined with the view's own layout params.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, rv.getPaddingLeft() + rv.getPaddingRight(), stickyView.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, rv.getPaddingTop() + rv.getPaddingBottom(), stickyView.getLayoutParams().height);
        stickyView.measure(childWidthSpec, childHeightSpec);
        stickyView.layout(0, 0, stickyView.getMeasuredWidth(), stickyView.getMeasuredHeight());
        stickyPair = new Pair<Integer, RecyclerView.ViewHolder>(headerPosition, stickyViewHolder1);
        return stickyView;
    }

    private View getChildInContact(RecyclerView rv, int contactPoint) {
        View childInContact = null;

        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            Rect bounds = new Rect();
            rv.getDecoratedBoundsWithMargins(child, bounds);
            // Picks the first child whose decorated bounds hold the contact point, top inclusive
            // and bottom exclusive; a gap at that line yields null and nothing is drawn.
            if (bounds.bottom > contactPoint) {
                if (bounds.top <= contactPoint) {
                    childInContact = child;
                    break;
                }
            }
        }

        return childInContact;
    }

    private void moveHeader(Canvas c, View currentHeader, View nextHeader, int topOffest, boolean isOverlay) {
        c.save();

        if (!isOverlay) {
            // Without overlay only the band from topOffest down by the header height is kept, so
            // the part pushed above it is cut off.
            c.clipRect(0, topOffest, c.getWidth(), currentHeader.getHeight() + topOffest);
        } else {
            // Alpha falls as the next header rises: a next top of 60 with offset 0 and height 120
            // gives 127.5, cast to 127.
            float layerAlpha = (nextHeader.getTop() - topOffest) / (((float) nextHeader.getHeight())) * 255;
            RectF clipBounds = new RectF(0f, 0f, c.getWidth(), c.getHeight());
            // saveLayerAlpha adds a second save level, which the extra restore below removes.
            c.saveLayerAlpha(clipBounds, (int) layerAlpha);
        }

        // Puts the header's bottom on the next header's top: a height of 100 with the next top at
        // 60 translates by -40.
        c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);

        if (isOverlay) {
            c.restore();
        }

        c.restore();
    }

    private void drawHeader(Canvas c, int top, View currentHeader) {
        c.save();
        c.translate(0, top);
        currentHeader.draw(c);
        c.restore();
    }

}
