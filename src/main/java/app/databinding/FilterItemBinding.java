/*
 * Binds one city entry of a selectable list: a label and a radio button, both driven by a
 * CityFilterWrapper supplied through setVariable. Setting that variable sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings copies and clears the flags,
 * then writes the wrapper's name and selection when either bit is present.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.uployal.chilltime.R;
import ua.com.wl.presentation.screens.establishments.filter.CityFilterWrapper;

public class FilterItemBinding extends RadioButtonBindingBase {

    public long mDirtyFlags = -1L;
    public final MaterialTextView labelText;

    public FilterItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so mapBindings places the views by their layout tags: slot 0 is the
        // root, 1 the label and 2 the radio button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views found by mapBindings before the superclass is initialized.
    private FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialRadioButton) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText = (MaterialTextView) bindings[1];
        this.labelText.setTag(null);
        ((MaterialRadioButton) this.radioButton).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a variable set during the pass marks
        // the binding again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String dataHolderName = null;
        CityFilterWrapper dataHolder = (CityFilterWrapper) this.dataHolder;
        boolean dataHolderIsSelected = false;
        long dataHolderFlags = dirtyFlags & 3L;
        if (dataHolderFlags != 0L) {
            // A null wrapper leaves the label text null and the radio button unchecked.
            if (dataHolder != null) {
                dataHolderIsSelected = dataHolder.isSelected;
                dataHolderName = dataHolder.name;
            }
            if (dataHolderFlags != 0L) {
                dirtyFlags |= dataHolderIsSelected ? 8L : 4L;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, dataHolderName);
            CompoundButton button = (MaterialRadioButton) this.radioButton;
            // Comparing first means the radio button is only touched when its state differs from
            // the wrapper's isSelected.
            if (button.isChecked() != dataHolderIsSelected) {
                button.setChecked(dataHolderIsSelected);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 4 is handled, and its value must be a CityFilterWrapper or null, or the
        // cast throws. Property id 4 is then notified, and bit 1 makes the next executeBindings
        // reapply the wrapper.
        if (4 == variableId) {
            this.dataHolder = (CityFilterWrapper) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
