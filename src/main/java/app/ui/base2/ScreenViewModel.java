package app.ui.base2;

import androidx.lifecycle.h_2;

/**
 * Callbacks forwarded by BaseBindingFragment, which also adds each implementation as a lifecycle
 * observer.
 */
public interface ScreenViewModel extends h_2 {
    void onViewCreated();

    void onStop();

    void onResume();

    void onDetach();

    void onDestroy();

    void onPause();

    void onStart();
}
