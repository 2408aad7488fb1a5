/*
 * Abstract holder for an error-state layout: an icon, a card, a frame container, a Lottie
 * animation view and title and subtitle text views. It declares no variables, so the class only
 * offers fixed view references for a subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ErrorStateBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    // views
    public final AppCompatImageView icon;
    public final MaterialCardView card;
    public final FrameLayout container;
    public final LottieAnimationView animationView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * View arguments are positional and several share the MaterialTextView type, so passing two of
     * them in swapped order compiles but links the wrong views.
     */
    public ErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView icon, MaterialCardView card, FrameLayout container, LottieAnimationView animationView,
            MaterialTextView titleText, MaterialTextView actionText, MaterialTextView subtitleText,
            MaterialTextView root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.card = card;
        this.container = container;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
