/*
 * Base view model for dialog fragments that need only the Application; every ViewModelLifecycle
 * method is empty, so a subclass overrides just the callbacks it uses.
 */
package ua.com.wl.archetype.mvvm.view.fragment.dialog;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import pc.BaseViewModel;
import app.ui.binding.ViewModelLifecycle;

/**
 * Basic dialog fragment view model without state.
 */
public class StatelessDialogFragmentViewModel extends BaseViewModel implements ViewModelLifecycle {

    public StatelessDialogFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * The view-level callbacks onViewReady and onDestroyView do nothing here.
     */
    @Override public void onViewReady() { }

    /**
     * Steps come in pairs, with and without the LifecycleOwner. Both are empty, so an override
     * must match the form its caller uses.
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
     * Since every body is empty, calling them in any order leaves this class unchanged.
     */
    @Override public void onStart() { }

}
