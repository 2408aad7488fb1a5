/*
 * Bundles five untyped javax.inject providers, for the application, the offer, cart and social
 * repositories and a store, into one object that the rubric view-model factory receives. Nothing
 * is resolved here: each provider is only stored, and every get() call and its cast happen in the
 * factory.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric;

import javax.inject.Provider;

public final class RubricDependencies {

    public final Provider applicationProvider;
    public final Provider offerRepositoryProvider;
    public final Provider cartRepositoryProvider;
    public final Provider socialRepositoryProvider;
    public final Provider storeProvider;

    public RubricDependencies(
        final Provider applicationProvider,
        final Provider offerRepositoryProvider,
        final Provider cartRepositoryProvider,
        final Provider socialRepositoryProvider,
        final Provider storeProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.offerRepositoryProvider = offerRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.socialRepositoryProvider = socialRepositoryProvider;
        this.storeProvider = storeProvider;
    }
}
