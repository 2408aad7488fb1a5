/*
 * Binds a layout holding an icon and a message, where the root's visibility follows a single badge
 * count. Setting the count marks a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and pushes the unboxed count to the root layout's visibility.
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

public class IconMessageBinding4 extends BadgeBinding {
  /**
   * Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root, so the icon
   * and the message land in slots 1 and 2.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray viewIds = sViewsWithIds = new SparseIntArray();
    viewIds.put(R.id.icon_image_view, 1);
    viewIds.put(R.id.message_text_view, 2);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2 (full
   * rebind). Bit 0x1 marks a badge count change, so the 0x3 mask below reacts to either.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public IconMessageBinding4(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
  }

  private IconMessageBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    view.setTag(R.id.dataBinding ,this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
        // Only id 9 is accepted. Any other id leaves the binding untouched and returns false.
        if (9 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
  }

  @Override
    public void setBadgeCount(Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
    // Copying and clearing the flags under the lock means a change made during this pass sets
    // fresh bits for the next rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Integer badgeCount = this.badgeCount;
    int badgeCountViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null count into 0, so a null count sends 0 to setVisibility.
            badgeCountViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(badgeCount);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.rootLayout.setVisibility(badgeCountViewGONEViewVISIBLE);
    }
  }
}
