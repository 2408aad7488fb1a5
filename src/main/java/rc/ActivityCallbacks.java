package rc;

import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Activity counterpart of app.ui.base2.ScreenViewModel: the lifecycle callbacks an activity
 * forwards to its view model, which also observes the activity's lifecycle.
 */
public interface ActivityCallbacks extends DefaultLifecycleObserver {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
