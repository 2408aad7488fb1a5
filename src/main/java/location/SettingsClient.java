/*
 * Client for location settings checks. Its SettingsResultCallback turns a LocationSettingsResult
 * into the outcome of a TaskSource. Success sets a result wrapping the settings result, a status
 * with a resolution fails the task with ResolvableApiException, and any other status fails it with
 * ApiException.
 */
package location;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

import api.ResultCallback;
import tasks.TaskSource;

public class SettingsClient extends com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.d.c_2> {

    public static final class SettingsResultCallback implements ResultCallback {

        public final TaskSource<com.facebook.appevents.ml.e_2> taskSource;

        public SettingsResultCallback(TaskSource<com.facebook.appevents.ml.e_2> taskSource) {
            this.taskSource = taskSource;
        }

        @Override
        public final void onResult(Object obj) {
            LocationSettingsResult locationSettingsResult = (LocationSettingsResult) obj;
            Status locationSettingsStates = locationSettingsResult.getStatus();
            // Success is tested before resolution, so a successful status is never reported as
            // resolvable.
            if (locationSettingsStates.isSuccess()) {
                TaskSource<com.facebook.appevents.ml.e_2> taskSource = this.taskSource;
                com.facebook.appevents.ml.e_2 response = new com.facebook.appevents.ml.e_2(locationSettingsResult);
                taskSource.task.setResult(response);
            } else if (locationSettingsStates.hasResolution()) {
                TaskSource<com.facebook.appevents.ml.e_2> taskSource = this.taskSource;
                ResolvableApiException resolvableApiException = new ResolvableApiException(locationSettingsStates);
                taskSource.task.setException(resolvableApiException);
            } else {
                TaskSource<com.facebook.appevents.ml.e_2> taskSource = this.taskSource;
                // Failures without a resolution carry only the status inside a plain ApiException.
                ApiException apiException = new ApiException(locationSettingsStates);
                taskSource.task.setException(apiException);
            }
        }
    }

    public SettingsClient(Activity activity) {
        // The activity fills the first two constructor arguments, followed by
        // LocationServices.API, null and the default settings constant from b_2.a_2.
        super(activity, activity, LocationServices.API, null, com.google.android.gms.common.api.b_2.a_2.c);
    }
}
