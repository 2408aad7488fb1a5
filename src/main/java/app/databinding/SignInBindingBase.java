/*
 * Defines the abstract data-binding base for the sign-in screen. The constructor stores each view
 * once in a final field. The @Bindable viewModel is not final and stays null until a subclass or
 * caller sets it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.auth.sign_in.SignInFragmentVM;
import ua.com.wl.presentation.views.custom.password_edit_text.PasswordField;

/**
 * Abstract holder for the sign-in screen: close button, SMS-code tip, resend link, submit button,
 * SMS-code field, title and SignInFragmentVM.
 */
public abstract class SignInBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeSignInBtn;
    /**
     * sendSmsCodeTipView, resendCodeView and title share the type MaterialTextView, so passing
     * them in the wrong order still compiles but binds the wrong views.
     */
    @NonNull
    public final MaterialTextView sendSmsCodeTipView;
    @NonNull
    public final MaterialTextView resendCodeView;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final PasswordField phoneField;
    @NonNull
    public final MaterialTextView title;
    // variables
    @Bindable
    public SignInFragmentVM viewModel;

    /**
     * The concrete binding must pass the views in exactly this order.
     */
    public SignInBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView closeSignInBtn, MaterialTextView sendSmsCodeTipView,
            MaterialTextView resendCodeView, MaterialButton submitButton, PasswordField phoneField,
            MaterialTextView title) {
        // ViewDataBinding must be constructed before the view fields are assigned;
        // _localFieldCount tells it how many observable local fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeSignInBtn = closeSignInBtn;
        this.sendSmsCodeTipView = sendSmsCodeTipView;
        this.resendCodeView = resendCodeView;
        this.submitButton = submitButton;
        this.phoneField = phoneField;
        this.title = title;
    }
}
