/*
 * Abstract binding for a layout with one title MaterialTextView, which the constructor stores in a
 * final field for subclasses to read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleTextBinding extends ViewDataBinding {
  public final MaterialTextView titleText;

  public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
