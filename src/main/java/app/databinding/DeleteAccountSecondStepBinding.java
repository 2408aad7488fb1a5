/*
 * Shows the view model's code value in the password field and enables the delete button only when
 * the view model's validator accepts that value. Change callbacks and setVariable only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those flags
 * under the lock, re-registers the observer on the code LiveData and writes both results to the
 * views. The constructor ends with invalidateAll, so the first pass recomputes everything.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.uployal.chilltime.R;
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragmentVM;
import ua.com.wl.presentation.views.custom.password_edit_text.PasswordField;
import ua.com.wl.utils.InputValidator;

public class DeleteAccountSecondStepBinding extends DeleteAccountSecondStepFragmentBinding {

    // Bit 0x1: viewModel.code changed, 0x2: viewModel changed, 0x4: full rebind.
    public long mDirtyFlags = -1L;

    public DeleteAccountSecondStepBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 3-slot array; with no include or id
        // table, slot 0 is the root layout, slot 1 the password field and slot 2 the button,
        // matching the casts in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private DeleteAccountSecondStepBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Two local observer fields: 0 is the code LiveData and 1 is the view model itself, the
        // same indices onFieldChange switches on.
        super(bindingComponent, view, 2, (MaterialButton) os[2], (PasswordField) os[1]);
        this.deleteButton.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        this.passwordField.setTag(null);
        // Storing the binding on the root lets it be looked up later from the view alone.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DeleteAccountSecondStepFragmentVM viewModel = this.viewModel;
        // Any one of the three bits recomputes both outputs, since the button state and the field
        // text both derive from the same code value.
        long boundFlags = dirtyFlags & 0x7;
        boolean valid = false;
        LiveData<String> code = null;
        InputValidator validator = null;
        String codeV = null;
        if (boundFlags != 0) {

            if (viewModel != null) {
                // read viewModel.code
                code = viewModel.code;
                // read viewModel.validator
                validator = viewModel.validator;
            }

            // Re-registering on every pass moves the observer when a new view model brings a
            // different LiveData; with no view model, null is passed and the old observer is
            // dropped.
            updateLiveDataRegistration(0, code);


            if (code != null) {
                // read viewModel.code.getValue()
                codeV = code.getValue();
            }

            // With no validator, valid stays false; e.g. a null view model leaves the button
            // disabled and sets the field text to null.
            if (validator != null) {
                // read viewModel.validator.isValidCode(viewModelCode.getValue())
                valid = validator.isValidCode(codeV);
            }
        }
        if ((dirtyFlags & 0x7) != 0) {

            this.deleteButton.setEnabled(valid);
            TextViewBindingAdapter.setText(this.passwordField, codeV);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x4 lies inside the 0x7 mask, so the next pass
            // still recomputes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCode((LiveData<String>) observable, fieldId);
            case 1:
                return onChangeViewModel((DeleteAccountSecondStepFragmentVM) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCode(LiveData<String> ViewModelCode, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true to request a rebind; any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(DeleteAccountSecondStepFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            // Registration happens before the field is replaced, so observation moves from the old
            // view model to the new one.
            updateRegistration(1, (DeleteAccountSecondStepFragmentVM) variable);
            this.viewModel = (DeleteAccountSecondStepFragmentVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
