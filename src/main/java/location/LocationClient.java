/*
 * Client for the location API that also defines the callback types its remote calls use.
 * TaskResultCallback maps a status result onto a TaskSource, and LocationUpdateCall also calls its
 * ApiCallback on completion. CallHandler carries an active flag for remote calls.
 * removeLocationUpdates builds a listener key, queues an unregister request on the API manager's
 * handler and returns a task continued through ShopBindingAdapters.
 */
package location;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.location.zzac;
import com.google.android.gms.internal.measurement.j3_2;

import api.ApiManager;
import api.ListenerHolder;
import api.PendingCall;
import api.RemoteCall;
import api.UnregisterRequest;

import java.util.Objects;

import bindings.ShopBindingAdapters;
import common.Preconditions;
import helpers.BlockingCoroutines;
import service.LocationServiceClient;
import service.StatusCallback;
import tasks.ResultTask;
import tasks.TaskSource;

public class LocationClient extends com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.d.c_2> {

    public static final class LocationUpdateCall extends TaskResultCallback {

        /**
         * onComplete casts this to j3_2, so only j3_2 instances work as the callback.
         */
        public final ApiCallback callback;

        @Override
        public final void onComplete() {
            ((j3_2) this.callback).b();
        }

        public LocationUpdateCall(TaskSource<Void> taskSource, ApiCallback callback) {
            super(taskSource);
            this.callback = callback;
        }
    }

    public static class TaskResultCallback extends StatusCallback {

        /**
         * Completed from onStatus with the status result or an API exception.
         */
        public final TaskSource<Void> taskSource;

        @Override
        public final void onStatus(zzac result) {
            BlockingCoroutines.setResultOrApiException(result.getStatus(), this.taskSource);
        }

        public TaskResultCallback(TaskSource<Void> taskSource) {
            this.taskSource = taskSource;
        }
    }

    public abstract static class CallHandler implements RemoteCall<LocationServiceClient, TaskSource<Boolean>> {
        /**
         * Starts true; LocationUpdatesCall removes its listener only while this stays true.
         */
        public boolean active = true;
    }

    public interface ApiCallback {
    }

    public ResultTask<Void> removeLocationUpdates(LocationCallback locationCallback) {
        // The key is the callback paired with the type name LocationCallback; both checks below
        // must pass before any key is built.
        String simpleName = LocationCallback.class.getSimpleName();
        Preconditions.checkNotNull(locationCallback, "Listener must not be null");
        Preconditions.checkNotEmpty(simpleName, "Listener type must not be empty");
        ListenerHolder.ListenerKey<LocationCallback> listenerKey = new ListenerHolder.ListenerKey<>(locationCallback, simpleName);
        ApiManager apiManager = this.j;
        Objects.requireNonNull(apiManager);
        TaskSource taskSource = new TaskSource<>();
        apiManager.prepareTask(taskSource, 0, this);
        UnregisterRequest unregisterRequest = new UnregisterRequest(listenerKey, taskSource);
        // Hand the unregistration to the API manager's handler
        Handler handler = apiManager.handler;
        // Message code 13 carries a PendingCall holding the manager's counter value as read at
        // send time.
        handler.sendMessage(handler.obtainMessage(13, new PendingCall(unregisterRequest, apiManager.counter.get(), this)));
        // The caller gets a continuation of the task, not taskSource.task itself.
        return taskSource.task.continueWith(new ShopBindingAdapters());
    }

    public LocationClient(Context context) {
        // Uses LocationServices.API with null options.
        super(context, LocationServices.API, null, new kotlinx.coroutines.e0_2());
    }
}
