/*
 * Abstract binding base for an order screen. It holds the title, date, status and total texts, the
 * items container and list, the rating view, the related list, the scroll view and the refresh
 * container, plus a view-model slot that subclasses fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.order.OrderFragmentVM;
import ua.com.wl.presentation.views.custom.RatingView;

public abstract class OrderFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat itemsContainer;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final RatingView ratingView;
    @NonNull
    public final RecyclerView relatedList;
    /** relatedList under the name the order binding (OrderFragmentBinding2) reads. */
    @NonNull
    public final RecyclerView ratingsList;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final MaterialTextView totalText;
    /**
     * The constructor does not assign this field, so it is null until something sets it.
     */
    public OrderFragmentVM viewModel;

    /**
     * titleText, dateText, statusText and totalText all share one type, so their argument order
     * must match the intended views exactly; a swap among them still compiles.
     */
    public OrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                MaterialTextView titleText, MaterialTextView dateText,
                                MaterialTextView statusText, LinearLayoutCompat itemsContainer,
                                RecyclerView articlesList, RatingView ratingView,
                                RecyclerView relatedList, NestedScrollView scrollView,
                                SwipeRefreshLayout refreshLayout, TableLayout itemsList,
                                MaterialTextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.itemsContainer = itemsContainer;
        // The field itemsList takes the RecyclerView passed as articlesList. The TableLayout
        // parameter that is also named itemsList is stored in no field.
        this.itemsList = articlesList;
        this.ratingView = ratingView;
        this.relatedList = relatedList;
        // ratingsList and relatedList refer to the same RecyclerView instance, so setting an
        // adapter or layout through either name affects that one view.
        this.ratingsList = relatedList;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.totalText = totalText;
    }

}
