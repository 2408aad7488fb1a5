/*
 * Binds an icon-and-message layout and applies one nullable visibility value to its root
 * ConstraintLayout. Dirty bit 0x1 marks a new visibility from setVariable or setVisibility. Bit
 * 0x2 is the full invalidation set by invalidateAll, which the constructor calls so that a first
 * pass is scheduled. executeBindings takes and clears the flags under the lock, then applies the
 * stored visibility whenever either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

public class IconMessageBinding9 extends VisibilityIconBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(R.id.icon_image_view, 1);
    VIEW_ID_MAP.put(R.id.message_text_view, 2);
  }

  public final ConstraintLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = -1L;

  public IconMessageBinding9(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0 and the two ids from VIEW_ID_MAP at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
  }

  private IconMessageBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // variable id of the visibility
    if (9 == variableId) {
      // A value that is not an Integer fails this cast.
      setVisibility((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisibility(Integer Visibility) {
    // The field is written before the dirty bit is set and the rebind is requested, so
    // executeBindings, which reads mVisibility after taking the flags, picks up this value.
    this.mVisibility = Visibility;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewVisibilitySafeUnbox = 0;
    java.lang.Integer visibility = this.mVisibility;

    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox turns null into 0, so a null visibility shows the root as View.VISIBLE.
        viewVisibilitySafeUnbox = ViewDataBinding.safeUnbox(visibility);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setVisibility(viewVisibilitySafeUnbox);
    }
  }
}
