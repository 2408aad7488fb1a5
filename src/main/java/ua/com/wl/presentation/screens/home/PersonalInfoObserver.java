/*
 * Observer for HomeFragment with two jobs, chosen by the kind given at construction. Kind 0 sets
 * the visibility of sectionContainer from a PagingUiState. Any other kind checks an emitted
 * Profile. When the first name is null or empty, it opens PersonalInfoDialog in the fragment's
 * child fragment manager, tagged with the dialog's class name. The dialog is shown only when no
 * fragment with that tag is found, which keeps repeated profile emissions from stacking dialogs.
 */
package ua.com.wl.presentation.screens.home;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.home.binding.FragmentHomeBinding;
import state.PagingUiState;
import profile.Profile;

import com.afollestad.materialdialogs.utils.a_2;

import ua.com.wl.presentation.screens.personal_info.PersonalInfoDialog;

public final class PersonalInfoObserver implements Observer {
    public final int kind;

    public final HomeFragment fragment;

    public PersonalInfoObserver(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        try {
            boolean nameMissing;
            int currentKind = this.kind;
            String firstName = null;
            ViewGroup viewGroup = null;
            switch (currentKind) {
                case 0:
                    HomeFragment homeFragment = (HomeFragment) this.fragment;
                    PagingUiState pagingUiState = (PagingUiState) value;
                    int  i = HomeFragment.RESERVATION_TIME_TYPE;
                    a_2.r(homeFragment, "this$0");
                    FragmentHomeBinding fragmentHomeBinding = (FragmentHomeBinding) homeFragment.binding;
                    if (fragmentHomeBinding != null) {
                        viewGroup = fragmentHomeBinding.sectionContainer;
                    }
                    if (viewGroup != null) {
                        a_2.q(pagingUiState, "pagingUiState");
                        viewGroup.setVisibility(PagingUiState.toVisibility(pagingUiState));
                        return;
                    }
                    return;
                default:
                    Fragment homeFragment2 = this.fragment;
                    Profile profile = (Profile) value;
                    int  i2 = HomeFragment.RESERVATION_TIME_TYPE;
                    a_2.r(homeFragment2, "this$0");
                    // A null profile is treated like a missing name: firstName stays null and the
                    // dialog is requested.
                    if (profile != null) {
                        firstName = profile.firstName;
                    }
                    // Example: a firstName of null or "" sets nameMissing to true, while any
                    // non-empty name sets it to false and nothing further happens.
                    if (firstName != null && firstName.length() != 0) {
                        nameMissing = false;
                    } else {
                        nameMissing = true;
                    }
                    if (nameMissing) {
                        FragmentManager childFragmentManager = homeFragment2.getChildFragmentManager();
                        a_2.q(childFragmentManager, "childFragmentManager");
                        String name = PersonalInfoDialog.class.getName();
                        // The dialog is instantiated by reflection before the tag check, so this
                        // instance is simply discarded when a dialog is already attached.
                        DialogFragment dialogFragment = (DialogFragment) PersonalInfoDialog.class.newInstance();
                        if (childFragmentManager.findFragmentByTag(name) == null) {
                            dialogFragment.show(childFragmentManager, name);
                            return;
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable undeclared$) {
            // Checked exceptions from newInstance, such as InstantiationException or
            // IllegalAccessException, propagate as they are, not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions from newInstance() without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
