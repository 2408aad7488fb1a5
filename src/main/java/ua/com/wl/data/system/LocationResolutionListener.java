/*
 * Handles the result of a location-settings check. When the check failed with a resolvable
 * "resolution required" error, it asks the user to change the settings. It reads the helper's
 * resolutionLauncher and prefers it; without one, it falls back to the activity.
 */
package ua.com.wl.data.system;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LocationResolutionListener implements OnCompleteListener<LocationSettingsResponse> {
    public final LocationHelper helper;
    public final Activity activity;

    @Override
    public final void onComplete(Task<LocationSettingsResponse> resultTask) {
        LocationHelper locationHelper = this.helper;
        Activity activity = this.activity;
        try {
            // lets the checked ApiException be caught below
            if (false) {
                throw (ApiException) null;
            }
            // Rethrows the task's failure as an ApiException if there was one; a successful check
            // reaches no further code.
            resultTask.getResult(ApiException.class);
        } catch (ApiException e) {
            // Only RESOLUTION_REQUIRED is acted on; every other status code is dropped without any
            // action.
            if (e.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    if (locationHelper.resolutionLauncher == null) {
                        ResolvableApiException resolvable = e instanceof ResolvableApiException
                                ? (ResolvableApiException) e
                                : null;
                        if (resolvable != null) {
                            // Without a launcher, the result goes back through the activity's own
                            // result callback under this request code.
                            resolvable.startResolutionForResult(
                                    activity,
                                    12987
                            );
                        }
                    } else {
                        ResolvableApiException resolvable = e instanceof ResolvableApiException
                                ? (ResolvableApiException) e
                                : null;
                        if (resolvable != null) {
                            PendingIntent resolution = resolvable.getResolution();
                            if (resolution != null) {
                                IntentSender intentSender = resolution.getIntentSender();
                                // The resolution's PendingIntent is wrapped with no fill-in intent
                                // and zero flags so the registered launcher can start it.
                                IntentSenderRequest intent = new IntentSenderRequest(intentSender, null, 0, 0);
                                locationHelper.resolutionLauncher.launch(intent, null);
                            }
                        }
                    }
                } catch (IntentSender.SendIntentException ignored) {
                }
            }
        }
    }

    public LocationResolutionListener(LocationHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }
}
