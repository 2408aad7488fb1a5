/*
 * Remote call that removes a registered listener by its holder key and reports through a
 * LocationStatusCallback on the given TaskSource. It does nothing when the inherited active flag
 * is false.
 */
package location;

import java.util.Objects;

import api.ListenerHolder;
import service.LocationServiceClient;
import tasks.TaskSource;

public final class LocationUpdatesCall extends LocationClient.CallHandler {

    public final LocationClient client;
    public final ListenerHolder listenerHolder;

    @Override
    public final void accept(Object obj, Object obj2) {
        LocationServiceClient serviceClient = (LocationServiceClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        if (super.active) {
            Objects.requireNonNull(this.client);
            LocationStatusCallback locationStatusCallback = new LocationStatusCallback(taskSource);
            // A RuntimeException from removeListener fails the task instead of propagating to the
            // caller of accept.
            try {
                serviceClient.removeListener(this.listenerHolder.key, locationStatusCallback);
            } catch (RuntimeException e) {
                taskSource.setException(e);
            }
        }
    }

    public LocationUpdatesCall(LocationClient locationClient, ListenerHolder holder) {
        this.client = locationClient;
        this.listenerHolder = holder;
    }
}
