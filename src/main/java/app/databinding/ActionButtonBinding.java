/*
 * Abstract base for a binding that holds a MaterialButton. The component, root and local field
 * count go to ViewDataBinding, and the button is kept in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionButtonBinding extends ViewDataBinding {
  public final MaterialButton button;

  public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView text, MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
