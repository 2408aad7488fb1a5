package app.ui.binding;

import androidx.lifecycle.h_2;

/**
 * Extending h_2 is what lets the fragments pass a view model to Lifecycle.addObserver.
 */
public interface ViewModelLifecycle extends h_2 {
    void onStart();
    void onStop();
    void onResume();
    void onPause();
    void onDestroyView();
    void onDestroy();
    void onViewReady();
}
