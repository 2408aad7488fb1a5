package callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ua.com.wl.presentation.screens.shop_selector.ShopSelectorFragment;

/**
 * Activity result handler whose id, given at construction, says which screen launched the request.
 * Id 7: ShopSelectorFragment's location-settings dialog. When location was switched on, the
 * screen's onResume asks for the location; otherwise the shops load without it.
 */
public final class ActivityResultDispatcher implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int id;

    public ActivityResultDispatcher(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (id) {
            case 7:
                if (result.getResultCode() != Activity.RESULT_OK) {
                    ((ShopSelectorFragment) target).initLoadingData();
                }
                break;
        }
    }
}
