/*
 * Abstract binding base for the rubrics screen, with a bindable view model. The subclass passes
 * the layout's views by position. The constructor keeps seventeen of them as public fields and
 * aliases eleven under second names for the header roles that the rubrics binding uses. The back
 * icon, divider, filter bar and close icon arrive as arguments but are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentVM;

public abstract class RubricsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final MaterialTextView titleText;
    /**
     * Kept without a second name, as are countText, topLayout, tabLayout, iconView and pager.
     */
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView countText;
    @NonNull
    public final MaterialTextView filterText;
    @NonNull
    public final MaterialTextView sortText;
    @NonNull
    public final MaterialTextView resetText;
    @NonNull
    public final MotionLayout motionHeader;
    @NonNull
    public final MotionLayout motionContent;
    @NonNull
    public final MaterialTextView errorText;
    @NonNull
    public final LinearLayoutCompat tabsBar;
    @NonNull
    public final MaterialTextView tabTitle;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ViewPager2 pager;
    // The same views under the names the rubrics binding (RubricsFragmentBinding2) reads: the
    // fields above carry the names the fragment uses, these the role each view plays in the header.
    @NonNull
    public final FrameLayout stubsContainer;
    @NonNull
    public final MaterialTextView takeawayButton;
    @NonNull
    public final MaterialTextView deliveryButton;
    @NonNull
    public final LinearLayoutCompat cartContainer;
    @NonNull
    public final MaterialTextView offersCountView;
    @NonNull
    public final MaterialTextView offersPriceView;
    @NonNull
    public final MaterialTextView shopTitleView;
    @NonNull
    public final MaterialTextView shopTipView;
    @NonNull
    public final MaterialTextView addressView;
    @NonNull
    public final MotionLayout headerLayout;
    @NonNull
    public final MotionLayout contentLayout;
    // variables
    @Bindable
    public RubricsFragmentVM viewModel;

    /**
     * Eight parameters are MaterialTextView, so swapping two of them still compiles; the order
     * here must match the position in which the subclass passes each view.
     */
    public RubricsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon,
            FrameLayout container, MaterialTextView titleText, MaterialCardView cardView, MaterialTextView
            subtitleText, MaterialTextView countText, View divider, LinearLayoutCompat filterBar,
            MaterialTextView filterText, MaterialTextView sortText, MaterialTextView resetText, MotionLayout
            motionHeader, MotionLayout motionContent, MaterialTextView errorText, LinearLayoutCompat tabsBar,
            MaterialTextView tabTitle, AppCompatImageView closeIcon, ConstraintLayout topLayout, TabLayout
            tabLayout, AppCompatImageView iconView, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.filterText = filterText;
        this.sortText = sortText;
        this.resetText = resetText;
        this.motionHeader = motionHeader;
        this.motionContent = motionContent;
        this.errorText = errorText;
        this.tabsBar = tabsBar;
        this.tabTitle = tabTitle;
        this.topLayout = topLayout;
        this.tabLayout = tabLayout;
        this.iconView = iconView;
        this.pager = pager;
        // Role names of the same views (see the fields above).
        this.stubsContainer = container;
        // The aliases cross the layout's names. The title and subtitle texts act as the takeaway
        // and delivery buttons, and the error and tab-title texts act as the cart count and price.
        // The sort, filter and reset texts act as the shop title, tip and address. Text or
        // listeners set through one name apply to the view under the other.
        this.takeawayButton = titleText;
        this.deliveryButton = subtitleText;
        // cartContainer is the tabs bar, so it keeps the LinearLayoutCompat type under both names.
        this.cartContainer = tabsBar;
        this.offersCountView = errorText;
        this.offersPriceView = tabTitle;
        this.shopTitleView = sortText;
        this.shopTipView = filterText;
        this.addressView = resetText;
        this.headerLayout = motionHeader;
        this.contentLayout = motionContent;
    }
}
