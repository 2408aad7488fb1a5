/*
 * Abstract base for the promotion screen binding. Its constructor only stores the views it is
 * handed in final fields, and three of those views are stored twice under a second name. It holds
 * no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;

public abstract class PromotionFragmentBinding extends ViewDataBinding {
    public final LinearLayoutCompat contentContainer;
    public final MaterialTextView emptyText;
    public final MaterialTextView footerText;
    public final FrameLayout imageContainer;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final View promotionRootView;
    public final AppCompatImageView promoImage;
    /** The same views under the names the promotion binding (PromotionFragmentBinding2) reads. */
    public final MaterialTextView typeText;
    public final MaterialTextView datesText;
    public final LinearLayoutCompat receiptLayout;

    /**
     * Declared here but neither read nor written in this class.
     */
    public PromotionFragmentVM mViewModel;

    /**
     * Parameters map to fields in this order: view2 to promotionRootView, then the title,
     * subtitle, first list, empty text, second list, content container, refresh layout, image,
     * image container and footer text. i goes to the ViewDataBinding constructor as the count of
     * observed fields.
     */
    public PromotionFragmentBinding(Object obj, View view, int i, View view2,
                                    MaterialTextView materialTextView, MaterialTextView materialTextView2, RecyclerView recyclerView,
                                    MaterialTextView materialTextView3, RecyclerView recyclerView2, LinearLayoutCompat linearLayoutCompat,
                                    SwipeRefreshLayout swipeRefreshLayout, AppCompatImageView appCompatImageView,
                                    FrameLayout frameLayout, MaterialTextView materialTextView4) {
        super(obj, view, i);
        this.promotionRootView = view2;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.firstRecyclerView = recyclerView;
        this.emptyText = materialTextView3;
        this.secondRecyclerView = recyclerView2;
        this.contentContainer = linearLayoutCompat;
        this.refreshLayout = swipeRefreshLayout;
        this.promoImage = appCompatImageView;
        this.imageContainer = frameLayout;
        this.footerText = materialTextView4;
        // typeText is the same view as footerText, datesText the same as emptyText, and
        // receiptLayout the same as contentContainer. A change made through either name reaches
        // one view.
        this.typeText = materialTextView4;
        this.datesText = materialTextView3;
        this.receiptLayout = linearLayoutCompat;
    }
}
