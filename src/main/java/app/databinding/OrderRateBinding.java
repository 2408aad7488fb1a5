/*
 * Declares the abstract base binding for an order-rating layout. The constructor passes
 * localFieldCount to ViewDataBinding and stores the six views it is given as final fields. It also
 * exposes three of those views under a second set of names.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.order.rate.OrderRateFragmentVM;
import ua.com.wl.presentation.views.custom.RatingView;

public abstract class OrderRateBinding extends ViewDataBinding {

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public OrderRateFragmentVM vm;
    
    public final AppCompatEditText commentEdit;
    
    public final MaterialTextView titleView;
    
    public final MaterialTextView subtitleView;
    
    public final MaterialButton submitButton;
    
    public final RatingView ratingView;
    
    public final NestedScrollView scrollView;

    /** The same views under the names the rating binding (OrderRateFragmentBinding) reads. */
    public final AppCompatEditText commentInput;
    public final MaterialTextView dateText;
    public final MaterialTextView orderNumberText;
    
    public OrderRateBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText commentEdit, MaterialTextView titleView, MaterialTextView subtitleView, MaterialButton submitButton, RatingView ratingView, NestedScrollView scrollView, TableLayout buttonLayout) {
        super(bindingComponent, root, localFieldCount);
        this.commentEdit = commentEdit;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.submitButton = submitButton;
        this.ratingView = ratingView;
        this.scrollView = scrollView;
        // These assign the same objects, not copies: commentInput is commentEdit, dateText is
        // titleView and orderNumberText is subtitleView, so a change made through either name
        // shows on the one view.
        this.commentInput = commentEdit;
        this.dateText = titleView;
        this.orderNumberText = subtitleView;
    }

}
