/*
 * No-argument callbacks that the binding fragments call directly, in addition to the observer
 * events a Lifecycle delivers.
 */
package app.ui.binding;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface ViewModelLifecycle extends DefaultLifecycleObserver {
    void onStart();
    void onStop();
    void onResume();
    void onPause();
    void onDestroyView();
    void onDestroy();
    void onViewReady();
}
