/*
 * Bundles the seven injected providers used by the sign-up flow, covering its services and the
 * organization repository, so they can be passed around as a single object.
 */
package ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card;

import javax.inject.Provider;

/**
 * Holds seven Provider values for the sign-up flow. All are final and are set only by the constructor,
 * without null checks.
 */
public final class SignUpDependencies {
    /**
     * Provider is used without a type argument, so get() on any of these fields returns Object and
     * callers must cast the result.
     */
    public final Provider authServiceData;
    public final Provider marketingService;
    public final Provider sessionServiceData;
    public final Provider settingsServiceData;
    public final Provider shopServiceData;
    public final Provider systemServiceData;
    public final Provider organizationDataRepository;

    /**
     * All parameters share the raw Provider type, so swapping two arguments still compiles.
     * Callers must keep this exact order.
     */
    public SignUpDependencies(Provider authServiceData, Provider marketingService, Provider sessionServiceData,
            Provider settingsServiceData, Provider shopServiceData, Provider systemServiceData,
            Provider organizationDataRepository) {
        this.authServiceData = authServiceData;
        this.marketingService = marketingService;
        this.sessionServiceData = sessionServiceData;
        this.settingsServiceData = settingsServiceData;
        this.shopServiceData = shopServiceData;
        this.systemServiceData = systemServiceData;
        this.organizationDataRepository = organizationDataRepository;
    }
}
