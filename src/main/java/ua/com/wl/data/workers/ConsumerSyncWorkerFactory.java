/*
 * Builds a ConsumerSyncWorker for the worker factory interface, pulling a Configurator, a
 * SocialRepository and a ProfileRepository from the three providers held in a ProviderTriple.
 */
package ua.com.wl.data.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dependencies.ProviderTriple;

import app.repository.ProfileRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;

public final class ConsumerSyncWorkerFactory implements factory.WorkerFactory {
    public final ProviderTriple dependencies;

    public ConsumerSyncWorkerFactory(ProviderTriple preOrderDeliveryOptions) {
        this.dependencies = preOrderDeliveryOptions;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        // Each call invokes get on all three providers in first, second, third order; a provider
        // of another type fails its cast when the worker is created.
        return new ConsumerSyncWorker(context, workerParameters, (Configurator) ((javax.inject.Provider) this.dependencies.first).get(), (SocialRepository) ((javax.inject.Provider) this.dependencies.second).get(), (ProfileRepository) ((javax.inject.Provider) this.dependencies.third).get());
    }
}
