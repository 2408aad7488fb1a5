/*
 * Two-way binds a referral dialog to its view model's inviteCode LiveData. The code fills the
 * input and turns the apply button on only when it is non-empty, and typed text is written back
 * into that LiveData. setVariable and onFieldChange record changes as bits in mDirtyFlags and call
 * requestRebind. executeBindings then takes and clears the bits under the lock before it touches
 * any view. The constructor ends with invalidateAll, so the first pass refreshes every view and
 * attaches the text watcher.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.uployal.chilltime.R;
import ua.com.wl.presentation.screens.referral.ReferralDialogVM;

public class ReferralDialogBinding2 extends ReferralDialogBinding {

    /**
     * Slot 3 of the bindings array is the scan button, found by its id rather than by a binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scan_button, 3);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener textAttrChanged = new InverseBindingListener() {
            // Runs on each text change in codeInput. If the view model or its inviteCode is null,
            // the typed text is dropped. Otherwise it becomes the LiveData's value, and the slot 1
            // registration reports that back through onFieldChange.
            @Override
            public void onChange() {
                // Inverse of viewModel.inviteCode
                String callbackArg_0 = ((TextView) ReferralDialogBinding2.this.codeInput).getText().toString();
                ReferralDialogVM viewModel = ReferralDialogBinding2.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelInviteCode = viewModel.inviteCode;
                    if (viewModelInviteCode != null) {
                        viewModelInviteCode.setValue(callbackArg_0);
                    }
                }
            }
    };
    // dirty flags: 0x1 viewModel, 0x2 viewModel.inviteCode, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ReferralDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ReferralDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed slots: 0 for the view model and 1 for its
        // inviteCode LiveData.
        super(bindingComponent, root, 2
            , (AppCompatEditText) bindings[1]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            );
        // The tags mapBindings used to find these views are cleared once found, and then root is
        // tagged with this binding.
        this.codeInput.setTag(null);
        this.applyButton.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after all views are assigned, so the scheduled first pass works on a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReferralDialogVM viewModel = this.viewModel;
        // Mask 0x7 covers all three bits, so a view model swap, an inviteCode change or a full
        // rebind each refresh both the text and the button.
        long changedFlags = 0x7L & dirtyFlags;
        String viewModelInviteCodeGetValue;
        boolean viewModelInviteCodeNotEmpty;

        if (changedFlags != 0L) {
            MutableLiveData<String> viewModelInviteCode;
            if (viewModel != null) {
                // read viewModel.inviteCode
                viewModelInviteCode = viewModel.inviteCode;
            } else {
                viewModelInviteCode = null;
            }
            // Slot 1 is registered again on every pass so it tracks the current view model's
            // LiveData; a null view model leaves nothing observed there.
            updateLiveDataRegistration(1, viewModelInviteCode);

            if (viewModelInviteCode != null) {
                // read viewModel.inviteCode.getValue()
                viewModelInviteCodeGetValue = (String) viewModelInviteCode.getValue();
            } else {
                viewModelInviteCodeGetValue = null;
            }
            // Example: a null or "" code gives false and the apply button is disabled; "ABC" gives
            // true and enables it.
            viewModelInviteCodeNotEmpty = !TextUtils.isEmpty(viewModelInviteCodeGetValue);
        } else {
            viewModelInviteCodeGetValue = null;
            viewModelInviteCodeNotEmpty = false;
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelInviteCodeGetValue);
            this.applyButton.setEnabled(viewModelInviteCodeNotEmpty);
        }
        // The watcher is attached only when the rebind-all bit is set, which means after
        // construction or an explicit invalidateAll, not on ordinary updates.
        if ((dirtyFlags & 0x4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, textAttrChanged);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 (view model) sets 0x1 and slot 1 (inviteCode) sets 0x2, but only when fieldId is
        // 0. Any other slot or fieldId returns false and schedules nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Only variable id 8 is accepted. The view model is registered in slot 0 before it is
        // stored, and any other id returns false with state unchanged.
        if (8 == variableId) {
            ReferralDialogVM viewModel = (ReferralDialogVM) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, the rebind-all bit included, is still waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are replaced. 0x4 alone is enough because
            // the 0x7 mask in executeBindings treats it as a full refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
