/*
 * Base view model for dialog fragments: it passes the Application to BaseViewModel and gives every
 * ViewModelLifecycle method an empty body, so a subclass overrides only what it needs.
 */
package ua.com.wl.archetype.mvvm.view.fragment.dialog;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import pc.BaseViewModel;
import app.ui.binding.ViewModelLifecycle;

/**
 * Basic dialog fragment view model with saved state.
 */
public class StatefulDialogFragmentViewModel extends BaseViewModel implements ViewModelLifecycle {

    public StatefulDialogFragmentViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
    }

    /**
     * onViewReady and onDestroyView are the view-level callbacks; both are empty here.
     */
    @Override public void onViewReady() { }

    /**
     * Each lifecycle step is declared twice, with and without the LifecycleOwner. Both forms do
     * nothing, so a subclass must override whichever form its caller invokes.
     */
    @Override public void onCreate(LifecycleOwner dialogFragmentOwner) { }

    @Override public void onDestroy(LifecycleOwner dialogFragmentOwner) { }

    @Override public void onStop() { }

    @Override public void onPause(LifecycleOwner dialogFragmentOwner) { }

    @Override public void onResume() { }

    @Override public void onResume(LifecycleOwner dialogFragmentOwner) { }

    @Override public void onStart(LifecycleOwner dialogFragmentOwner) { }

    @Override public void onDestroyView() { }

    @Override public void onStop(LifecycleOwner dialogFragmentOwner) { }

    @Override public void onDestroy() { }

    @Override public void onPause() { }

    /**
     * No callback holds or changes state here, so their order does not matter at this level.
     */
    @Override public void onStart() { }

}
