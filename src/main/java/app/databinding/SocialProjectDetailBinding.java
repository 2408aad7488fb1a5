/*
 * Abstract data-binding base for the social project detail screen. The constructor receives the
 * laid-out views and exposes them as final fields next to a mutable view model field. Some views
 * are stored under two field names: the generic names and the names listed in the comment above
 * the sum fields. Each such pair refers to one view object, so any change made through one name,
 * such as text, visibility or listeners, shows through the other. When editing the constructor,
 * keep each alias assigned from the same argument as its partner, or the two names will silently
 * point at different views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.social_project.social_project_detail.SocialProjectDetailFragmentVM;

public abstract class SocialProjectDetailBinding extends ViewDataBinding {
    /**
     * Unlike the view fields this field is not final, and it stays null until it is assigned.
     */
    public SocialProjectDetailFragmentVM viewModel;
    public final LottieAnimationView animationView;
    public final MaterialButton actionButton;
    public final MaterialCardView cardView;
    public final MaterialTextView counterText;
    public final MaterialTextView descriptionText;
    public final AppCompatImageView imageView;
    public final LinearProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /*
     * The views under the names the generated subclass uses: collected and target sums, the
     * target label and the refresh layout.
     */
    public final MaterialTextView collectedSumText;
    public final MaterialTextView targetSumLabel;
    public final MaterialTextView targetSumText;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SocialProjectDetailBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, View view2, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialTextView materialTextView, RecyclerView recyclerView2, MaterialTextView materialTextView2, LinearProgressIndicator linearProgressIndicator, NestedScrollView nestedScrollView, SwipeRefreshLayout swipeRefreshLayout, MaterialTextView materialTextView3, MaterialTextView materialTextView4, AppCompatImageView appCompatImageView, MaterialTextView materialTextView5, MaterialButton materialButton) {
        // super receives the root view and the count i and does the framework setup; the view
        // arguments are only stored here.
        super(obj, view, i);
        this.animationView = lottieAnimationView;
        this.cardView = materialCardView2;
        this.titleText = materialTextView;
        this.recyclerView = recyclerView2;
        this.subtitleText = materialTextView2;
        this.progressIndicator = linearProgressIndicator;
        this.scrollView = nestedScrollView;
        this.refreshLayout = swipeRefreshLayout;
        // descriptionText is assigned the same argument as subtitleText, so setting text on one
        // changes what the other shows.
        this.descriptionText = materialTextView2;
        this.counterText = materialTextView4;
        this.imageView = appCompatImageView;
        this.actionButton = materialButton;
        // collectedSumText refers to the same view as titleText, and targetSumText below refers to
        // the same view as counterText.
        this.collectedSumText = materialTextView;
        this.targetSumLabel = materialTextView3;
        this.targetSumText = materialTextView4;
        // swipeRefreshLayout and refreshLayout hold the same SwipeRefreshLayout, so a listener or
        // refresh state set through either name applies to both.
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
