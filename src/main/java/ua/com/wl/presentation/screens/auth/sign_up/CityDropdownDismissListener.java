/*
 * Reacts to the sign-up city dropdown closing by attaching a SwitchObserver, built with the
 * fragment and id 1, to the view model's citiesDropdownState, tied to the fragment's view
 * lifecycle.
 */
package ua.com.wl.presentation.screens.auth.sign_up;

import android.widget.AutoCompleteTextView;

import androidx.lifecycle.LiveData;

import ua.com.wl.presentation.screens.auth.sign_in.SwitchObserver;

public final class CityDropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final SignUpFragment fragment;
    /**
     * Holds the observer added on the last dismissal so the next dismissal can detach it; null
     * until the first dismissal.
     */
    private SwitchObserver dropdownObserver;

    public CityDropdownDismissListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override // android.widget.AutoCompleteTextView.OnDismissListener
    public final void onDismiss() {
        SignUpFragment fragment = this.fragment;
        int defaultCode = SignUpFragment.DEFAULT_CODE;
        com.afollestad.materialdialogs.utils.a_2.r(fragment, "this$0");
        SignUpFragmentVM signUpFragmentVM = (SignUpFragmentVM) fragment.viewModel;
        if (signUpFragmentVM != null) {
            LiveData liveData = signUpFragmentVM.citiesDropdownState;
            if (liveData != null) {
                // Every dismissal registers a SwitchObserver with id 1. The previous one is removed
                // here, so repeated dismissals replace the observer rather than adding one.
                if (this.dropdownObserver != null) {
                    liveData.removeObserver(this.dropdownObserver);
                }
                this.dropdownObserver = new SwitchObserver(fragment, 1);
                // The view lifecycle owner drops the observer when the fragment's view is
                // destroyed, and getViewLifecycleOwner throws if called while the fragment has no
                // view.
                liveData.observe(fragment.getViewLifecycleOwner(), this.dropdownObserver);
            }
        }
    }
}
