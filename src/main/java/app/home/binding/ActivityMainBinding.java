/*
 * Holds typed references to the main screen's cart button, cart count and price texts, cart card,
 * root layout, navigation coordinator, curved bottom navigation view and toolbar, plus the
 * MainActivityVM variable that a subclass binds them to. The constructor receives the layout's
 * views in a fixed order but keeps only eight of them as fields. The app bar, image view, frame,
 * linear layout and fragment host are accepted but not stored.
 */
package app.home.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.main.MainActivityVM;
import ua.com.wl.presentation.views.custom.CurvedBottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final FloatingActionButton cartFab;

    public final MaterialTextView cartOffersCountText;

    public final MaterialCardView cartCard;

    public final MaterialTextView cartOffersPriceText;

    public final ConstraintLayout rootLayout;

    public final CoordinatorLayout navigationCoordinator;

    public final CurvedBottomNavigationView navigationView;

    public final Toolbar toolbar;

    /**
     * Not final and null until setVariable assigns it; the implementation also starts observing it
     * at that point.
     */
    public MainActivityVM viewModel;

    /**
     * Several parameters share a type (two MaterialTextView, for instance), so swapping arguments
     * still type-checks but attaches a field to the wrong view; the order must match the
     * implementation's casts.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, AppCompatImageView appCompatImageView, FloatingActionButton cartFab,
            MaterialTextView cartOffersCountText, MaterialCardView cartCard, MaterialTextView cartOffersPriceText,
            ConstraintLayout rootLayout, FrameLayout frameLayout3, LinearLayoutCompat linearLayoutCompat,
            FragmentContainerView mainHostFragment, CoordinatorLayout navigationCoordinator,
            CurvedBottomNavigationView navigationView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartFab = cartFab;
        this.cartOffersCountText = cartOffersCountText;
        this.cartCard = cartCard;
        this.cartOffersPriceText = cartOffersPriceText;
        this.rootLayout = rootLayout;
        this.navigationCoordinator = navigationCoordinator;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }
}
