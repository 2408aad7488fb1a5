package ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card;

import fb.a_2;

/**
 * Holds seven a_2 values for the sign-up flow. All are final and are set only by the constructor,
 * without null checks.
 */
public final class SignUpDependencies {
    public final a_2 authServiceData;
    public final a_2 marketingService;
    public final a_2 sessionServiceData;
    public final a_2 settingsServiceData;
    public final a_2 shopServiceData;
    public final a_2 systemServiceData;
    public final a_2 organizationDataRepository;

    /**
     * Every parameter has the same type, so swapping two arguments still compiles. Keep the
     * argument order equal to the field order.
     */
    public SignUpDependencies(a_2 authServiceData, a_2 marketingService, a_2 sessionServiceData,
            a_2 settingsServiceData, a_2 shopServiceData, a_2 systemServiceData,
            a_2 organizationDataRepository) {
        this.authServiceData = authServiceData;
        this.marketingService = marketingService;
        this.sessionServiceData = sessionServiceData;
        this.settingsServiceData = settingsServiceData;
        this.shopServiceData = shopServiceData;
        this.systemServiceData = systemServiceData;
        this.organizationDataRepository = organizationDataRepository;
    }
}
