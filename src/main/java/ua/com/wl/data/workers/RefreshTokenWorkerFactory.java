/*
 * Creates a RefreshTokenWorker for the worker factory interface, taking its AuthRepository from
 * the provider exposed by a RefreshTokenWorker_Factory instance.
 */
package ua.com.wl.data.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.repository.AuthRepository;

public final class RefreshTokenWorkerFactory implements factory.WorkerFactory {
    /**
     * Kept for its authRepositoryProvider field, which createWorker reads on every call; this one
     * object is shared by all workers the factory makes.
     */
    public final RefreshTokenWorker_Factory dependencies;

    public RefreshTokenWorkerFactory(RefreshTokenWorker_Factory dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        // Only the AuthRepository provider is read; the repository is fetched anew for each
        // worker.
        return new RefreshTokenWorker(context, workerParameters, (AuthRepository) this.dependencies.authRepositoryProvider.get());
    }
}
