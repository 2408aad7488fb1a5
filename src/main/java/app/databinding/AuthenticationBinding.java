/*
 * Binds an authentication screen with an input field, a submit button and three plain text views.
 * Setting the view model (variable id 8) registers it in observer slot 1. Each executeBindings
 * pass then reads the view model's inputText LiveData and registers it in slot 0. It copies the
 * current value into the edit text and enables the button only when inputValidator matches the
 * value against its phoneRegex. A change from either observed source sets a dirty bit through
 * onFieldChange, which leads to another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragmentVM;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ua.com.wl.utils.InputValidator;

public class AuthenticationBinding extends AuthenticationFragmentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 = input LiveData, 2 = view model, 4 = full rebind.
    public long dirtyFlags = -1L;

    static {
        // These three views carry ids but no expressions, so mapBindings finds them by id at slots
        // 3 to 5. The edit text and button at slots 1 and 2 are found through the layout tags
        // cleared in the constructor.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.materialTextView7, 4);
        sViewsWithIds.put(R.id.login_without_registration, 5);
    }

    public AuthenticationBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, sViewsWithIds));
    }

    private AuthenticationBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves observer slot 0 for the input LiveData and slot 1 for
        // the view model.
        super(dataBindingComponent, root, 2, (MaterialButton) bindings[2], (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[4], (AppCompatEditText) bindings[1], (MaterialTextView) bindings[3]);
        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.inputEditText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AuthenticationFragmentVM vm = this.viewModel;
        boolean valid = false;
        String input = null;
        long bindFlags = flags & 7L;
        if (bindFlags != 0L) {
            LiveData<String> inputLiveData;
            InputValidator inputValidator;
            if (vm != null) {
                inputLiveData = vm.inputText;
                inputValidator = vm.inputValidator;
            } else {
                inputLiveData = null;
                inputValidator = null;
            }
            // Registering on every pass, even with null, moves the slot-0 observer onto the
            // current view model's LiveData. A replaced view model's old LiveData therefore stops
            // triggering rebinds.
            this.updateLiveDataRegistration(0, inputLiveData);
            if (inputLiveData != null) {
                input = (String) inputLiveData.getValue();
            }
            if (inputValidator != null) {
                // Example: with no view model, input stays null and valid stays false, so the
                // button is disabled. The validator is consulted only when the view model supplies
                // one.
                valid = inputValidator.matchesPattern(input, inputValidator.phoneRegex);
            }
        }
        if (bindFlags != 0L) {
            this.submitButton.setEnabled(valid);
            // The adapter skips the write when the text is already equal. Echoing the user's own
            // typing back therefore does not reset the cursor.
            TextViewBindingAdapter.setText(this.inputEditText, input);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the input LiveData and slot 1 is the view model. Any other slot id reports no
        // change.
        if (localFieldId == 0) {
            return onChangeInputText((LiveData<?>) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModel((AuthenticationFragmentVM) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (8 == variableId) {
            AuthenticationFragmentVM vm = (AuthenticationFragmentVM) value;
            this.updateRegistration(1, vm);
            this.viewModel = vm;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(AuthenticationFragmentVM viewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty. Notifications for other field ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInputText(LiveData<?> inputText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
