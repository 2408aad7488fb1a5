/*
 * Abstract binding base for a Lottie animation layout. It keeps the animation view and the
 * container, exposes the container a second time as rootLayout, and holds a nullable animation
 * step whose setter the subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LottieBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ConstraintLayout container;
    /** The container, under the name the animation-message binding reads. */
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    @Bindable
    public Integer animationStep;

    /**
     * The titleText argument is not stored here.
     */
    public LottieBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, MaterialTextView titleText, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.container = container;
        this.rootLayout = container;
    }
    public abstract void setAnimationStep(@Nullable Integer AnimationStep);
}
