/*
 * Abstract binding base for the referral code dialog: it holds the code input, the activate and
 * cancel buttons, and a ReferralDialogVM slot that starts as null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.wl.presentation.screens.referral.ReferralDialogVM;

public abstract class ReferralDialogBinding extends ViewDataBinding {
    public final MaterialButton activateButton;
    public final MaterialButton cancelButton;
    /** activateButton under the name the dialog's binding (ReferralDialogBinding2) reads. */
    public final MaterialButton applyButton;
    public final AppCompatEditText codeInput;
    public ReferralDialogVM viewModel;

    /**
     * The first button argument fills both activateButton and applyButton, so both fields point at
     * one view.
     */
    public ReferralDialogBinding(Object obj, View view, int i, AppCompatEditText appCompatEditText, MaterialButton materialButton, MaterialButton materialButton2) {
        super(obj, view, i);
        this.codeInput = appCompatEditText;
        this.activateButton = materialButton;
        this.applyButton = materialButton;
        this.cancelButton = materialButton2;
    }
}
