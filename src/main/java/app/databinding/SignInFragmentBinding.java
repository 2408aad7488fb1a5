/*
 * Drives a sign-in code screen from a view model whose LiveData fields supply the value shown in
 * phoneField, a countdown text, the phone number and whether a new SMS may be sent. setVariable(8)
 * registers the view model as observable slot 4; executeBindings registers its LiveData as slots 0
 * to 3, and onFieldChange turns a change in slot n into dirty bit 1<<n, with 0x20 coming from
 * invalidateAll. Each output is recomputed only when one of its inputs' bits is set: the submit
 * button and field from the validated value, the tip from the phone number, and the resend view
 * from the countdown and the permission flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.uployal.chilltime.R;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragmentVM;
import ua.com.wl.utils.InputValidator;

public class SignInFragmentBinding extends SignInBindingBase  {

    /**
     * Only the close button and the title are found by id, in slots 5 and 6; mapBindings fills
     * slots 1 to 4 from the layout's binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        final SparseIntArray _tmpViewsWithIds = new SparseIntArray();
        _tmpViewsWithIds.put(R.id.close_sign_in_btn, 5);
        _tmpViewsWithIds.put(R.id.title, 6);
        sViewsWithIds = _tmpViewsWithIds;
    }

    public SignInFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SignInFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // 5 is the number of observable slots: the four LiveData fields (0 to 3) and the view
        // model (4), as switched on in onFieldChange.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (ua.com.wl.presentation.views.custom.password_edit_text.PasswordField) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sendSmsCodeTipView.setTag(null);
        this.resendCodeView.setTag(null);
        this.submitButton.setTag(null);
        this.phoneField.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies outside the five per-slot bits, but every mask in executeBindings
                // includes it, so a full invalidation recomputes all outputs.
                this.dirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // These slot numbers must match those passed to updateRegistration and
        // updateLiveDataRegistration; returning true schedules a rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangePhone((LiveData) object, fieldId);
            }
            case 1: {
                return this.onChangeResendCodeTimerText((LiveData) object, fieldId);
            }
            case 2: {
                return this.onChangePhoneNumber((LiveData) object, fieldId);
            }
            case 3: {
                return this.onChangeCanSendSmsCode((LiveData) object, fieldId);
            }
            case 4: {
                return this.onChangeViewModel((SignInFragmentVM) object, fieldId);
            }
        }
        return false;
    }

    // Field id 0 means the whole observable changed.
    private boolean onChangePhone(final LiveData SignInViewModel_phone, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResendCodeTimerText(final LiveData SignInViewModel_resendCodeTimerText, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumber(final LiveData SignInViewModel_phoneNumber, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanSendSmsCode(final LiveData SignInViewModel_canSendSmsCode, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(final SignInFragmentVM SignInViewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // Moves the observer onto the new view model in slot 4; its bit 0x10 is in every mask,
            // so each output is recomputed for the new model.
            this.updateRegistration(4, (SignInFragmentVM) variable);
            this.viewModel= (SignInFragmentVM) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignInFragmentVM SignInViewModel = this.viewModel;
        boolean phoneValid = false;
        java.lang.String phoneValue = null;
        java.lang.String resendCodeTimerText = null;
        boolean canSendSmsCode = false;
        java.lang.String sendSmsCodeTip = null;

        // Each inner block refreshes its own LiveData registration and reads values only when its
        // inputs, the view model or an invalidation changed; for example, a countdown tick sets
        // 0x2, which matches only the 0x3a block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the phone LiveData bit 0x1 plus the view model and invalidation bits.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData SignInViewModelPhone = null;
                InputValidator SignInViewModelInputValidator = null;
                if (SignInViewModel != null) {
                    SignInViewModelPhone = SignInViewModel.phone;
                    SignInViewModelInputValidator = SignInViewModel.inputValidator;
                }
                this.updateLiveDataRegistration(0, SignInViewModelPhone);
                if (SignInViewModelPhone != null) {
                    phoneValue = (java.lang.String) SignInViewModelPhone.getValue();
                }
                if (SignInViewModelInputValidator != null) {
                    // Without a validator, phoneValid stays false and the submit button is
                    // disabled; the validator can receive null when the LiveData is missing or
                    // holds no value.
                    phoneValid = SignInViewModelInputValidator.isValidCode(phoneValue);
                }
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                LiveData SignInViewModelResendCodeTimerText = null;
                LiveData SignInViewModelCanSendSmsCode = null;
                if (SignInViewModel != null) {
                    SignInViewModelResendCodeTimerText = SignInViewModel.resendCodeTimerText;
                    SignInViewModelCanSendSmsCode = SignInViewModel.canSendSmsCode;
                }
                this.updateLiveDataRegistration(1, SignInViewModelResendCodeTimerText);
                this.updateLiveDataRegistration(3, SignInViewModelCanSendSmsCode);
                resendCodeTimerText = SignInViewModelResendCodeTimerText != null ? (java.lang.String) SignInViewModelResendCodeTimerText.getValue() : null;
                // safeUnbox turns a missing or null Boolean into false, so the resend view stays
                // disabled until canSendSmsCode holds true.
                canSendSmsCode = ViewDataBinding.safeUnbox(SignInViewModelCanSendSmsCode != null ? (java.lang.Boolean) SignInViewModelCanSendSmsCode.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData SignInViewModelPhoneNumber = null;
                if (SignInViewModel != null) {
                    SignInViewModelPhoneNumber = SignInViewModel.phoneNumber;
                }
                this.updateLiveDataRegistration(2, SignInViewModelPhoneNumber);
                java.lang.String phoneNumberValue = SignInViewModelPhoneNumber != null ? (java.lang.String) SignInViewModelPhoneNumber.getValue() : null;
                // The phone number is passed as the format argument of sign_in_tip_send_sms_code
                // even when it is null.
                sendSmsCodeTip = this.sendSmsCodeTipView.getResources().getString(R.string.sign_in_tip_send_sms_code, phoneNumberValue);
            }
        }
        // Outputs are applied after all values are computed, each guarded by the mask of the
        // inputs it depends on.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.sendSmsCodeTipView, sendSmsCodeTip);
        }
        // 0x38 excludes the timer bit 0x2, so a countdown tick leaves the enabled state untouched.
        if ((dirtyFlags & 0x38L) != 0) {
            this.resendCodeView.setEnabled(canSendSmsCode);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Receives both the permission flag and the timer text, so it reruns when either
            // changes (mask 0x3a).
            com.google.android.play.core.assetpacks.d1_2.i0(this.resendCodeView, canSendSmsCode, resendCodeTimerText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.submitButton.setEnabled(phoneValid);
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so echoing typed input back does not reset it.
            TextViewBindingAdapter.setText(this.phoneField, phoneValue);
        }
    }
}
