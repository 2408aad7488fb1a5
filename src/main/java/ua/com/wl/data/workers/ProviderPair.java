package ua.com.wl.data.workers;

/**
 * Two providers handed to FirebaseTokenDeliveryWorkerFactory.
 */
public final class ProviderPair {
    public final fb.a_2 storeProvider;
    /**
     * Holds what the constructor receives as profileRepositoryProvider;
     * FirebaseTokenDeliveryWorkerFactory casts its value to ProfileRepository.
     */
    public final fb.a_2 tokenProvider;

    public ProviderPair(fb.a_2 storeProvider, fb.a_2 profileRepositoryProvider) {
        this.storeProvider = storeProvider;
        this.tokenProvider = profileRepositoryProvider;
    }
}
