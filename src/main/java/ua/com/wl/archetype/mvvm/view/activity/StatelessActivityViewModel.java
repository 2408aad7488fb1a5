/*
 * Base view model for activities that need only the Application, which goes straight to
 * BaseViewModel; every ActivityCallbacks method is an empty body that a subclass may override.
 */
package ua.com.wl.archetype.mvvm.view.activity;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import pc.BaseViewModel;
import rc.ActivityCallbacks;

/**
 * Basic activity view model without state.
 */
public class StatelessActivityViewModel extends BaseViewModel implements ActivityCallbacks {

    public StatelessActivityViewModel(Application application) {
        super(application);
    }

    /**
     * Lifecycle steps come in pairs, with and without the LifecycleOwner. Neither form does
     * anything here, so an override must match the form its caller uses.
     */
    @Override public void onCreate(LifecycleOwner activityOwner) { }

    @Override public void onDestroy(LifecycleOwner activityOwner) { }

    @Override public void onStop() { }

    @Override public void onPause(LifecycleOwner activityOwner) { }

    @Override public void onResume() { }

    @Override public void onResume(LifecycleOwner activityOwner) { }

    @Override public void onStart(LifecycleOwner activityOwner) { }

    /**
     * The Bundle form of onCreate is empty as well.
     */
    @Override public void onCreate(Bundle savedInstanceState) { }

    @Override public void onStop(LifecycleOwner activityOwner) { }

    @Override public void onDestroy() { }

    @Override public void onPause() { }

    /**
     * Because every callback is empty, calling them in any order leaves this class unchanged.
     */
    @Override public void onStart() { }

}
