/*
 * Abstract base for the map screen's binding. The constructor stores the controls layout, zoom
 * buttons, location image and bottom card passed in by a concrete subclass. mapViewModel holds the
 * bound view model for that subclass to read.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM;

public abstract class MapFragmentBinding extends ViewDataBinding {

    public final MaterialCardView bottomCardView;
    public final AppCompatImageView currentLocationImage;
    public final LinearLayoutCompat controlsLayout;
    public final FloatingActionButton zoomInButton;
    public final FloatingActionButton zoomOutButton;
    /**
     * Never assigned in this class, so it starts as null.
     */
    public MapFragmentVM mapViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass uses.
     */
    public MapFragmentBinding(Object bindingComponent, View view,
                              int localFieldCount,
                              LinearLayoutCompat controlsLayout,
                              FloatingActionButton zoomInButton,
                              FloatingActionButton zoomOutButton,
                              AppCompatImageView currentLocationImage,
                              FragmentContainerView mapFragment,
                              MaterialCardView bottomCardView) {
        super(bindingComponent, view, localFieldCount);
        this.controlsLayout = controlsLayout;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.currentLocationImage = currentLocationImage;
        this.bottomCardView = bottomCardView;
    }
}
