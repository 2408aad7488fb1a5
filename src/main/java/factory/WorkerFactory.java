/*
 * Contract for building a WorkManager worker of type T from the application context plus
 * WorkerParameters.
 */
package factory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerFactory<T extends ListenableWorker> {

    public T createWorker(Context appContext, WorkerParameters params);
}
