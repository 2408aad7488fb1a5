/*
 * Abstract binding base for a layout with a button, an animation view and two text views, where
 * only the button is kept as a field. Subclasses supply setCount, and setVisibility routes a View
 * visibility constant through it, so any int given to setVisibility reaches setCount boxed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AnimatedButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    public Integer mCount;

    public AnimatedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialButton actionButton, LottieAnimationView statusIcon,
                                 MaterialTextView titleText, MaterialTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    /**
     * Implementations may receive null from direct callers, or through setVisibility whatever
     * visibility int was passed there.
     */
    public abstract void setCount(@Nullable Integer count);

    /** Shows or hides the included layout as a whole: count is the root's visibility. */
    public void setVisibility(int visibility) {
        setCount(visibility);
    }

}
