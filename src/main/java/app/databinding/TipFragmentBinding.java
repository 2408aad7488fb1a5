/*
 * Binds the persons picker layout onto PersonsPickerBinding. VIEW_ID_MAP puts the tip text, the
 * NumberPicker and the continue button in slots 1 to 3. The constructor hands them to the parent
 * in the order button, picker, text. There are no variables, so the rebind cycle only sets and
 * clears bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

public class TipFragmentBinding extends PersonsPickerBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(R.id.tip_number_of_persons, 1);
    VIEW_ID_MAP.put(R.id.picker_number_of_persons, 2);
    VIEW_ID_MAP.put(R.id.continue_button, 3);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public TipFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root ConstraintLayout at 0 plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
  }

  private TipFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[3], (NumberPicker) bindings[2], (MaterialTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // Any variable id is reported as set, yet nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so a pass only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
