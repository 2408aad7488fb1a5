/*
 * Holds typed references to the home screen's views. These include summary, balance and promo
 * cards, several titled sections that each pair a container, a title text and a RecyclerView, a
 * promo flipper, progress and empty indicators, a swipe-to-refresh layout and an included
 * empty-page binding. Two mutable variables, a HomeFragmentVM and the HomeFragment, sit beside the
 * view fields for a subclass to bind against. The constructor takes the full list of layout views
 * in a fixed order and keeps a subset as final fields. The scroll view, promo icon, progress text,
 * error text and three footer texts are accepted but not stored.
 */
package app.home.binding;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import eightbitlab.com.blurview.BlurView;

import app.databinding.EmptyPageBinding;

import ua.com.wl.presentation.screens.home.HomeFragment;
import ua.com.wl.presentation.screens.home.HomeFragmentVM;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final MaterialCardView summaryCard;

    public final BlurView blurOverlay;

    public final MaterialButton actionButton;

    public final MaterialCardView balanceCard;

    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    public final View divider;

    public final MaterialCardView promoCard;

    public final LinearLayoutCompat promoContainer;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView footerText;

    public final LinearLayoutCompat sectionContainer;

    public final MaterialTextView sectionTitleText;

    public final RecyclerView firstRecyclerView;

    public final LinearLayoutCompat secondContainer;

    public final MaterialTextView secondTitleText;

    public final RecyclerView secondRecyclerView;

    public final LinearLayoutCompat thirdContainer;

    public final MaterialTextView thirdTitleText;

    public final MaterialTextView thirdSubtitleText;

    public final RecyclerView thirdRecyclerView;

    public final MaterialTextView emptyText;

    public final ProgressWheel progressWheel;

    /**
     * An AdapterViewFlipper shows one child at a time, taken from its adapter.
     */
    public final AdapterViewFlipper promoFlipper;

    public final ConstraintLayout contentLayout;

    public final LinearLayoutCompat bottomContainer;

    public final MaterialTextView bottomText;

    public final RecyclerView bottomRecyclerView;

    /**
     * A nested binding for an included layout rather than a view; the views of that layout are
     * reached through it.
     */
    public final EmptyPageBinding errorStub;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView listRecyclerView;

    /**
     * Plain public fields with no setter in this type, both null until assigned; how changes to
     * them reach the views depends on the subclass.
     */
    public HomeFragmentVM viewModel;

    public HomeFragment fragment;

    /**
     * Many parameters share a type (MaterialTextView, RecyclerView, LinearLayoutCompat,
     * MaterialCardView), so arguments passed out of order still type-check but wire fields to the
     * wrong views. Callers must keep this exact positional order.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView summaryCard, BlurView blurOverlay, MaterialButton actionButton,
            MaterialCardView balanceCard, View divider, MaterialCardView promoCard,
            LinearLayoutCompat promoContainer, MaterialTextView titleText, MaterialTextView subtitleText,
            MaterialTextView footerText, LinearLayoutCompat sectionContainer, MaterialTextView sectionTitleText,
            RecyclerView firstRecyclerView, MaterialTextView topInfoFooterText, LinearLayoutCompat secondContainer,
            MaterialTextView secondTitleText, RecyclerView secondRecyclerView, MaterialTextView thirdFooterText,
            LinearLayoutCompat thirdContainer, MaterialTextView thirdTitleText, MaterialTextView thirdSubtitleText,
            RecyclerView thirdRecyclerView, MaterialTextView fourthFooterText, MaterialTextView emptyText,
            MaterialTextView progressText, ProgressWheel progressWheel, NestedScrollView scrollView,
            AdapterViewFlipper promoFlipper, AppCompatImageView promoIcon, ConstraintLayout contentLayout,
            LinearLayoutCompat bottomContainer, MaterialTextView bottomText, RecyclerView bottomRecyclerView,
            MaterialTextView errorText, EmptyPageBinding errorStub, SwipeRefreshLayout refreshLayout,
            RecyclerView listRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryCard = summaryCard;
        this.blurOverlay = blurOverlay;
        this.actionButton = actionButton;
        this.balanceCard = balanceCard;
        this.divider = divider;
        this.promoCard = promoCard;
        this.promoContainer = promoContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.sectionContainer = sectionContainer;
        this.sectionTitleText = sectionTitleText;
        this.firstRecyclerView = firstRecyclerView;
        this.secondContainer = secondContainer;
        this.secondTitleText = secondTitleText;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdContainer = thirdContainer;
        this.thirdTitleText = thirdTitleText;
        this.thirdSubtitleText = thirdSubtitleText;
        this.thirdRecyclerView = thirdRecyclerView;
        this.emptyText = emptyText;
        this.progressWheel = progressWheel;
        this.promoFlipper = promoFlipper;
        this.contentLayout = contentLayout;
        this.bottomContainer = bottomContainer;
        this.bottomText = bottomText;
        this.bottomRecyclerView = bottomRecyclerView;
        this.errorStub = errorStub;
        this.refreshLayout = refreshLayout;
        this.listRecyclerView = listRecyclerView;
    }
}
