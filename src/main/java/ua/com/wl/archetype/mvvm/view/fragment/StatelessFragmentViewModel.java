/*
 * Base view model for fragments that need only the Application; every ScreenViewModel callback is
 * an empty method that a subclass may override.
 */
package ua.com.wl.archetype.mvvm.view.fragment;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import pc.BaseViewModel;
import app.ui.base2.ScreenViewModel;

/**
 * Basic fragment view model without state.
 */
public class StatelessFragmentViewModel extends BaseViewModel implements ScreenViewModel {

    public StatelessFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * onViewCreated and onDetach, the fragment-only callbacks, do nothing here.
     */
    @Override public void onViewCreated() { }

    /**
     * Lifecycle steps exist with and without the LifecycleOwner. Both forms are empty, so an
     * override must match the form its caller uses.
     */
    @Override public void onCreate(LifecycleOwner fragmentOwner) { }

    @Override public void onDestroy(LifecycleOwner fragmentOwner) { }

    @Override public void onStop() { }

    @Override public void onPause(LifecycleOwner fragmentOwner) { }

    @Override public void onResume() { }

    @Override public void onResume(LifecycleOwner fragmentOwner) { }

    @Override public void onStart(LifecycleOwner fragmentOwner) { }

    @Override public void onDetach() { }

    @Override public void onStop(LifecycleOwner fragmentOwner) { }

    @Override public void onDestroy() { }

    @Override public void onPause() { }

    /**
     * With every body empty, calling these in any order has no effect at this level.
     */
    @Override public void onStart() { }

}
