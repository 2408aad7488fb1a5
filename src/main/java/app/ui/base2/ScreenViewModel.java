/*
 * Declares no-argument lifecycle hooks for a screen's view model, alongside the callbacks it
 * inherits as a DefaultLifecycleObserver.
 */
package app.ui.base2;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface ScreenViewModel extends DefaultLifecycleObserver {
    void onViewCreated();

    void onStop();

    void onResume();

    void onDetach();

    void onDestroy();

    void onPause();

    void onStart();
}
