/*
 * Creates a FirebaseTokenDeliveryWorker from an AuthDataStore and a ProfileRepository, both
 * fetched from a ProviderPair each time a worker is requested.
 */
package ua.com.wl.data.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.repository.ProfileRepository;

import ua.com.wl.dlp.data.store.AuthDataStore;

public final class FirebaseTokenDeliveryWorkerFactory implements factory.WorkerFactory {
    public final ProviderPair dependencies;

    public FirebaseTokenDeliveryWorkerFactory(ProviderPair providerPair) {
        this.dependencies = providerPair;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        // Despite its name, tokenProvider is the provider cast to ProfileRepository, while
        // storeProvider supplies the AuthDataStore.
        return new FirebaseTokenDeliveryWorker(context, workerParameters, (AuthDataStore) this.dependencies.storeProvider.get(), (ProfileRepository) this.dependencies.tokenProvider.get());
    }
}
