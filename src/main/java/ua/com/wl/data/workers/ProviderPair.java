/*
 * Holds the two providers that FirebaseTokenDeliveryWorkerFactory reads for each worker.
 */
package ua.com.wl.data.workers;

public final class ProviderPair {
    public final javax.inject.Provider storeProvider;
    /**
     * Receives the constructor's profileRepositoryProvider argument, not a token source.
     */
    public final javax.inject.Provider tokenProvider;

    public ProviderPair(javax.inject.Provider storeProvider, javax.inject.Provider profileRepositoryProvider) {
        this.storeProvider = storeProvider;
        this.tokenProvider = profileRepositoryProvider;
    }
}
