/*
 * Abstract binding for an icon-and-message layout that holds a nullable visibility value.
 * Subclasses such as IconMessageBinding9 implement setVisibility to store it and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class VisibilityIconBinding extends ViewDataBinding {
  public Integer mVisibility;

  public VisibilityIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImageView, MaterialTextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisibility(Integer visibility);
}
