/*
 * Abstract base for the sign-up screen binding; it holds the view model field and a final
 * reference to each form view passed in by the subclass constructor. Three of those views are
 * stored twice under a second name, so code using either name reaches the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;
import ua.com.wl.presentation.views.custom.password_edit_text.PasswordField;

public abstract class SignUpFragmentBinding extends ViewDataBinding {

    /**
     * Left for subclasses to assign; nothing in this class reads it.
     */
    public SignUpFragmentVM mViewModel;

    public final AutoCompleteTextView dropdownField;
    public final TextInputLayout inputLayout;
    public final AppCompatImageView iconView;
    public final MaterialButton submitButton;
    public final AppCompatEditText emailField;

    public final ConstraintLayout rootLayout;
    public final AppCompatEditText textField;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final PasswordField passwordInput;
    public final MaterialCheckBox termsCheckBox;

    /** The same views under the names the sign-up binding (SignUpBinding) reads. */
    public final AppCompatEditText promoCodeField;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView resendView;

    public SignUpFragmentBinding(Object bindingComponent, View root, int uniMerge, AutoCompleteTextView uniEquals, 
                                 TextInputLayout uniPublish, AppCompatImageView reset, 
                                 MaterialButton filter, AppCompatEditText inputContainer, LinearLayoutCompat parentLayout, 
                                 LinearLayoutCompat formView, ConstraintLayout firstTextView,
                                 AppCompatEditText stateFile, MaterialTextView start, 
                                 MaterialTextView secondTextView,
                                 PasswordField commentSensitive, MaterialCheckBox sendLayout,
                                 MaterialTextView identifiers) {

        // Parameters map by position: stateFile backs both textField and promoCodeField,
        // firstTextView backs both rootLayout and contentLayout, and start backs both titleView
        // and resendView.
        super(bindingComponent, root, uniMerge);
        this.dropdownField = uniEquals;
        this.inputLayout = uniPublish;
        this.iconView = reset;
        this.submitButton = filter;
        this.emailField = inputContainer;
        this.rootLayout = firstTextView;
        this.textField = stateFile;
        this.titleView = start;
        this.subtitleView = secondTextView;
        this.passwordInput = commentSensitive;
        this.termsCheckBox = sendLayout;
        // These are the same objects as textField, rootLayout and titleView, so text or visibility
        // set through one name shows through the other.
        this.promoCodeField = stateFile;
        this.contentLayout = firstTextView;
        this.resendView = start;
    }
}
