/*
 * Base view model for fragments that keeps the SavedStateHandle it is given and implements every
 * ScreenViewModel callback as an empty method, so subclasses override only the ones they use.
 */
package ua.com.wl.archetype.mvvm.view.fragment;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import pc.BaseViewModel;
import app.ui.base2.ScreenViewModel;

/**
 * Basic fragment view model with saved state.
 */
public class StatefulFragmentViewModel extends BaseViewModel implements ScreenViewModel {

    /**
     * It is stored exactly as passed and is public and final, so subclasses and callers share one
     * handle for the view model's whole life.
     */
    public final SavedStateHandle savedStateHandle;

    public StatefulFragmentViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * onViewCreated and onDetach are the fragment-only callbacks; like the rest, they do nothing
     * here.
     */
    @Override public void onViewCreated() { }

    /**
     * Each lifecycle step has an overload with the LifecycleOwner and one without it. Both are
     * empty, so a subclass must override whichever form its caller invokes.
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
     * No callback changes any state here, so their call order does not matter at this level.
     */
    @Override public void onStart() { }

}
