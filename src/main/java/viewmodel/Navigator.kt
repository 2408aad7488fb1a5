package viewmodel

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * The WorkerFactory WorkManager creates the app's workers with: the worker class named by
 * WorkManager picks its factory in [workerFactories]. For a worker class without one it returns
 * null, and WorkManager falls back to its default factory.
 */
class Navigator(
    private val workerFactories: Map<Class<out ListenableWorker>, factory.WorkerFactory<out ListenableWorker>>,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        val workerFactory = workerFactories.entries.firstOrNull { it.key.name == workerClassName }?.value
            ?: return null
        return workerFactory.createWorker(appContext, workerParameters)
    }
}
