/*
 * Holds the two text views of a paired-text layout as final fields, plus a public text slot. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding
 * before storing the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextPairBinding extends ViewDataBinding {
  public String text;

  @NonNull
  public final MaterialTextView firstTextView;

  @NonNull
  public final MaterialTextView secondTextView;

  public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView firstTextView, MaterialTextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}
