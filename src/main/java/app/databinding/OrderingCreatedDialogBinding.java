/*
 * Binding for an ordering-created dialog with no variables. It only gathers eight views into the
 * superclass fields and clears the root's tag. Dirty flags follow the usual set-and-clear cycle,
 * but executeBindings just resets them, so a rebind changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

public class OrderingCreatedDialogBinding extends ErrorStateBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root container, and the seven ids fill slots 1 to 7.
    SparseIntArray viewIds = sViewsWithIds = new SparseIntArray();
    viewIds.put(R.id.close_dialog, 1);
    viewIds.put(R.id.dialogCardView, 2);
    viewIds.put(R.id.orderingCreatedAnimView, 3);
    viewIds.put(R.id.title_text_view, 4);
    viewIds.put(R.id.ordering_estimated_title, 5);
    viewIds.put(R.id.ordering_date, 6);
    viewIds.put(R.id.ordering_time, 7);
  }

  public long dirtyFlags = -1L;

  public OrderingCreatedDialogBinding(DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
  }

  private OrderingCreatedDialogBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Slots are passed in the superclass constructor's parameter order rather than in id order.
    // For example, slot 6 (ordering_date) comes before slot 5.
    super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (MaterialCardView) bindings[2],
        (FrameLayout) bindings[0], (LottieAnimationView) bindings[3], (MaterialTextView) bindings[6],
        (MaterialTextView) bindings[5], (MaterialTextView) bindings[7], (MaterialTextView) bindings[4]);
    container.setTag(null);
    view.setTag(R.id.dataBinding ,this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // The single bit 0x1 only marks that a rebind is pending.
          dirtyFlags = 0x1L;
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
      // There are no variables, yet every id is reported as set and nothing is stored.
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag makes hasPendingBindings return false after one pass.
    synchronized(this) {
          dirtyFlags = 0x0L;
      }
  }
}
