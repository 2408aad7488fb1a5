package callbacks;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Result handler of a permission request whose screen re-checks the grant itself when it resumes
 * (the system dialog pauses it), so the result needs no handling here.
 */
public final class PermissionResultHandler implements ActivityResultCallback<Map<String, Boolean>> {
    public static final PermissionResultHandler INSTANCE = new PermissionResultHandler();

    private PermissionResultHandler() {
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // The grant is read again in the screen's onResume.
    }
}
