/*
 * Abstract binding for a layout with a single ProgressBar, which the constructor stores in a final
 * field for subclasses such as ProgressBarLayoutBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding2 extends ViewDataBinding {
  public final ProgressBar progressBar;

  public ProgressBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
