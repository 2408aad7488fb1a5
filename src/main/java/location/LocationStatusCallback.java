/*
 * Completes a Boolean task from a location service status. A null status fails the task with a
 * Status of code 8, code 0 sets TRUE, and any other code becomes an ApiException via
 * ShopBindingAdapters.
 */
package location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzac;

import bindings.ShopBindingAdapters;
import service.StatusCallback;
import tasks.TaskSource;

public final class LocationStatusCallback extends StatusCallback {

    public final TaskSource taskSource;

    @Override
    public final void onStatus(zzac result) {
        Status status = result.getStatus();
        if (status == null) {
            this.taskSource.setException(new ApiException(new Status(8, "Got null status from location service")));
        } else if (status.getStatusCode() == 0) {
            TaskSource taskSource = this.taskSource;
            Boolean bool = Boolean.TRUE;
            taskSource.task.setResult(bool);
        } else {
            this.taskSource.setException(ShopBindingAdapters.toApiException(status));
        }
    }

    @Override
    public final void onComplete() {
    }

    public LocationStatusCallback(TaskSource taskSource) {
        this.taskSource = taskSource;
    }
}
