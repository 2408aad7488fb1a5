/*
 * Holds typed references to a status layout's animation view, action button and description text
 * view, so callers reach them without view lookups. The constructor passes the binding component,
 * root and observed-field count to ViewDataBinding and then stores three of the view arguments in
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AnimatedStatusBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView descriptionView;

  public AnimatedStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView,
      MaterialButton actionButton, MaterialTextView descriptionView,
      MaterialTextView errorCodeView, MaterialTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.actionButton = actionButton;
    this.descriptionView = descriptionView;
  }
}
