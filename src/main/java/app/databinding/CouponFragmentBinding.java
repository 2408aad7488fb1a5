/*
 * Abstract data-binding base for the coupon screen's layout. The constructor stores its views: a
 * list with swipe refresh, a progress wheel, title, subtitle and count texts, an image, a retry
 * button and a back button. It also keeps a CouponFragmentVM slot. Four of those views are stored
 * twice under a second name, so code written against either name reaches the same view instance.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.coupon.CouponFragmentVM;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public abstract class CouponFragmentBinding extends ViewDataBinding {
    public final AppCompatImageButton backIcon;
    public final MaterialTextView countText;
    public final MaterialButton retryButton;
    public final RecyclerView recyclerView;
    /**
     * The constructor does not set this, so it starts as null.
     */
    public CouponFragmentVM viewModel;
    public final AppCompatImageView imageView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final ProgressWheel progressWheel;
    /** The same views under the names the concrete binding reads. */
    public final MaterialTextView titleTextView;
    public final MaterialTextView descriptionTextView;
    public final MaterialButton actionButton;
    public final AppCompatImageButton imageButton;

    /**
     * The parameter order differs from the field order. The third text view is the title, the
     * second is the subtitle, the button becomes retryButton and the image button becomes
     * backIcon. Each of these four also fills its alias below, so each pair always refers to one
     * view.
     */
    public CouponFragmentBinding(Object obj, View view, int i, MaterialTextView materialTextView, RecyclerView recyclerView2, AppCompatImageView appCompatImageView, MaterialTextView materialTextView2, ProgressWheel progressWheel2, MaterialTextView materialTextView3, SwipeRefreshLayout swipeRefreshLayout2, MaterialButton materialButton, AppCompatImageButton appCompatImageButton) {
        super(obj, view, i);
        this.countText = materialTextView;
        this.recyclerView = recyclerView2;
        this.imageView = appCompatImageView;
        this.subtitleText = materialTextView2;
        this.progressWheel = progressWheel2;
        this.titleText = materialTextView3;
        this.swipeRefreshLayout = swipeRefreshLayout2;
        this.retryButton = materialButton;
        this.backIcon = appCompatImageButton;
        this.titleTextView = materialTextView3;
        this.descriptionTextView = materialTextView2;
        this.actionButton = materialButton;
        this.imageButton = appCompatImageButton;
    }
}
