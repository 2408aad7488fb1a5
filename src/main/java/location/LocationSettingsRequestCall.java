/*
 * Remote call that sends a LocationSettingsRequest to the connected location service and routes
 * the answer to a TaskSource. accept builds a SettingsResultCallback around the task, checks the
 * connection and the request, then calls checkSettings with the callback wrapped.
 */
package location;

import com.google.android.gms.location.LocationSettingsRequest;

import api.RemoteCall;
import common.BaseClient;
import common.Preconditions;
import service.LocationService;
import service.LocationServiceClient;
import service.SettingsCallbackWrapper;
import tasks.TaskSource;

public final class LocationSettingsRequestCall implements RemoteCall {
    public Object settingsRequest;

    public LocationSettingsRequestCall(Object settingsRequest) {
        this.settingsRequest = settingsRequest;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // settingsRequest is stored as Object and cast here, so anything other than a
        // LocationSettingsRequest fails with ClassCastException when accept runs.
        LocationSettingsRequest locationSettingsRequest = (LocationSettingsRequest) this.settingsRequest;
        BaseClient client = (LocationServiceClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        SettingsClient.SettingsResultCallback resultCallback = new SettingsClient.SettingsResultCallback(taskSource);
        client.checkConnected();
        // A null request stops here before any service call is made; the message mentions empty,
        // but only null is tested.
        Preconditions.checkArgument(locationSettingsRequest != null, "locationSettingsRequest can't be null nor empty.");
        SettingsCallbackWrapper callbackWrapper = new SettingsCallbackWrapper(resultCallback);
        ((LocationService) client.getService()).checkSettings(locationSettingsRequest, callbackWrapper, null);
    }
}
