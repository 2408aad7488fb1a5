/*
 * Abstract data-binding base for the authentication layout. The concrete binding passes the
 * layout's views into the constructor, which keeps the submit button, title and phone input as
 * public fields for the fragment. It also holds the bindable view model that the concrete binding
 * reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragmentVM;

public abstract class AuthenticationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final AppCompatEditText phoneInput;
    /** The phone input, under the name the concrete binding reads. */
    @NonNull
    public final AppCompatEditText inputEditText;
    // variables
    @Bindable
    public AuthenticationFragmentVM viewModel;

    /**
     * The phoneText and footerText arguments are not stored. Three parameters share the
     * MaterialTextView type, so their order must match the order in which the caller passes the
     * views.
     */
    public AuthenticationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, MaterialTextView titleText, MaterialTextView phoneText, AppCompatEditText phoneInput, MaterialTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.phoneInput = phoneInput;
        this.inputEditText = phoneInput;
    }
}
