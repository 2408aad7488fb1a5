/*
 * Binds a layout of a NestedScrollView holding a RecyclerView and configures that list on each
 * full invalidation. There are no variables, so bit 0x1 is set only by invalidateAll, which the
 * constructor calls. The next executeBindings then installs a spacing decoration and an item
 * animator, and turns nested scrolling off.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.decorations.LinearSpacingItemDecoration;
import extensions.ViewExtensions;
import io.uployal.chilltime.R;

public class ListBinding extends RecyclerViewBinding {
  // dirty flag
  public long mDirtyFlags = -1L;

  public ListBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: the scroll view at 0 and, at 1, the RecyclerView that is handed to the parent.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return variableSet;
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

    if ((dirtyFlags & 0x1L) != 0) {
      RecyclerView view = this.recyclerView;
      // getDimension returns pixels as a float, and the casts below truncate, so 42.5 becomes 42.
      float firstSpacing = view.getResources().getDimension(R.dimen.unit_dp_16);
      float secondSpacing = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
      float thirdSpacing = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
      // A new decoration object is created on every pass that has bit 0x1, using the three
      // truncated pixel values in the order they were read.
      ViewExtensions.setItemDecoration(view, new LinearSpacingItemDecoration((int) firstSpacing, (int) secondSpacing, (int) thirdSpacing));
      ViewExtensions.setItemAnimator(this.recyclerView, new com.facebook.appevents.ml.d());
      ViewExtensions.setNestedScrollingEnabled(this.recyclerView, false);
    }
  }
}
