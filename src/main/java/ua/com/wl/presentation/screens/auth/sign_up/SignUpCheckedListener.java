/*
 * Forwards the sign-up terms checkbox state to the view model as a TermsAccepted event carrying
 * the new checked value.
 */
package ua.com.wl.presentation.screens.auth.sign_up;

import android.widget.CompoundButton;

import app.ui.base2.BaseBindingFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

import ui.UiEvent;

public final class SignUpCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SignUpFragment fragment;

    public SignUpCheckedListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MutableStateFlow<UiEvent> uiEvents;
        BaseBindingFragment fragment = this.fragment;
        int defaultCode = SignUpFragment.DEFAULT_CODE;
        com.afollestad.materialdialogs.utils.a_2.r(fragment, "this$0");
        // When the fragment has no view model the change is dropped, not stored for later.
        SignUpFragmentVM signUpFragmentVM = (SignUpFragmentVM) fragment.viewModel;
        if (signUpFragmentVM != null) {
            uiEvents = signUpFragmentVM.uiEvents;
        } else {
            uiEvents = null;
        }
        if (uiEvents != null) {
            // A MutableStateFlow keeps only its latest value, so a slow collector may see only the
            // last toggle's event rather than each one.
            uiEvents.setValue(new SignUpEvent.TermsAccepted(isChecked));
        }
    }
}
