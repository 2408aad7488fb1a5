/*
 * Abstract binding for a card screen layout that holds typed references to its views and a view
 * model slot for a concrete subclass or caller to fill. The constructor receives the views and one
 * nested AnimatedButtonBinding in a fixed order and stores them, several of them under two field
 * names. No binding logic lives here; a concrete subclass supplies setVariable and
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.card.CardFragmentVM;

public abstract class CardFragmentBinding extends ViewDataBinding {
    /**
     * Not assigned by this class, so it stays null until a subclass or caller sets it.
     */
    public CardFragmentVM viewModel;

    public final MaterialTextView titleText;
    public final LottieAnimationView animationView;
    public final ConstraintLayout cardContainer;
    public final ConstraintLayout cardBackground;
    public final LinearLayoutCompat actionsLayout;
    public final ConstraintLayout contentLayout;
    public final MaterialCardView cardView;
    public final AppCompatImageView logoImage;
    public final AnimatedButtonBinding headerLayout;
    public final AppCompatImageView chipIcon;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView shareIcon;
    public final MaterialButton actionButton;
    public final MaterialTextView footerText;
    /** The same views under the names the concrete binding reads. */
    public final MaterialTextView consumerBlockedText;
    public final ConstraintLayout cardBackContainer;
    public final ConstraintLayout cardBackLayout;
    public final LinearLayoutCompat cardInfoLayout;
    public final ConstraintLayout cardFrontContainer;
    public final AppCompatImageView barcodeImage;
    public final AppCompatImageView actionImage;
    public final AnimatedButtonBinding loginStubLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialButton balanceButton;
    public final MaterialTextView balanceText;

    /**
     * Parameters follow the order in which a subclass passes its mapped views; each kept view is
     * stored below, some of them under two names.
     */
    public CardFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , com.google.android.material.textview.MaterialTextView titleText
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.constraintlayout.widget.ConstraintLayout binding_1
        , androidx.constraintlayout.widget.ConstraintLayout cardBackground
        , androidx.appcompat.widget.LinearLayoutCompat actionsLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.google.android.material.textview.MaterialTextView footerText
        , com.google.android.material.textview.MaterialTextView subtitleText
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.appcompat.widget.LinearLayoutCompat actionsLayout2
        , androidx.appcompat.widget.AppCompatImageView logoImage
        , com.google.android.material.divider.MaterialDivider divider
        , AnimatedButtonBinding headerLayout
        , androidx.appcompat.widget.AppCompatImageView chipIcon
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.google.android.material.textview.MaterialTextView statusText
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , androidx.appcompat.widget.AppCompatImageView shareIcon
        , com.google.android.material.button.MaterialButton shareButton
        , com.google.android.material.textview.MaterialTextView titleText2
        ) {
        // localFieldCount sizes the superclass's table of observed fields, so it must match the
        // number of observable slots the concrete binding registers.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.animationView = animationView;
        // binding_1 becomes cardContainer here and cardFrontContainer below, so both fields name
        // one view.
        this.cardContainer = binding_1;
        this.cardBackground = cardBackground;
        this.actionsLayout = actionsLayout;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.logoImage = logoImage;
        this.headerLayout = headerLayout;
        this.chipIcon = chipIcon;
        this.refreshLayout = refreshLayout;
        this.closeButton = closeButton;
        this.shareIcon = shareIcon;
        // The shareButton and titleText2 parameters are stored as actionButton and footerText, not
        // under their parameter names.
        this.actionButton = shareButton;
        this.footerText = titleText2;
        // From here each field points at a view already assigned above; for example
        // consumerBlockedText and titleText hold the same MaterialTextView, so a change made
        // through either affects that one view.
        this.consumerBlockedText = titleText;
        this.cardBackContainer = contentLayout;
        this.cardBackLayout = cardBackground;
        this.cardInfoLayout = actionsLayout;
        this.cardFrontContainer = binding_1;
        this.barcodeImage = logoImage;
        this.actionImage = chipIcon;
        this.loginStubLayout = headerLayout;
        this.swipeRefresh = refreshLayout;
        this.balanceButton = shareButton;
        this.balanceText = titleText2;
    }
}
