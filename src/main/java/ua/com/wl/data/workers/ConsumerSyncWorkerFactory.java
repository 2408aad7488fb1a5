package ua.com.wl.data.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import common.PreOrderDeliveryOptions;

import app.repository.ProfileRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;

/**
 * Builds a ConsumerSyncWorker; the three dependencies are fetched from their providers on every
 * call, not when the factory is constructed.
 */
public final class ConsumerSyncWorkerFactory implements xc.a_2 {
    /**
     * Serves only as a holder of the configurator, social and profile providers.
     */
    public final PreOrderDeliveryOptions dependencies;

    public ConsumerSyncWorkerFactory(PreOrderDeliveryOptions preOrderDeliveryOptions) {
        this.dependencies = preOrderDeliveryOptions;
    }

    @Override
    public ListenableWorker a(Context context, WorkerParameters workerParameters) {
        return new ConsumerSyncWorker(context, workerParameters, (Configurator) ((fb.a_2) this.dependencies.configuratorProvider).get(), (SocialRepository) ((fb.a_2) this.dependencies.socialRepositoryProvider).get(), (ProfileRepository) ((fb.a_2) this.dependencies.profileRepositoryProvider).get());
    }
}
