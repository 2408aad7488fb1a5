/*
 * Groups the nine javax.inject Providers that ScreenViewModelFactory reads when kind is 0 to
 * construct SignUpFragmentVM. The fields are public and final, set once in the constructor, and
 * passed to the view model in declaration order. Values are obtained through get() each time the
 * factory builds a view model, not when this holder is created.
 */
package ua.com.wl.presentation.screens.auth.sign_up;

import android.app.Application;

import analytics.EcommerceTracker;
import config.AppBuildConfig;
import javax.inject.Provider;
import app.repository.AuthRepository;
import app.repository.ProfileRepository;
import app.repository.SocialRepository;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.utils.InputValidator;
import ua.com.wl.utils.NetworkStatusTracker;

public final class SignUpFragmentVMDependencies {
    public final Provider<Application> applicationProvider;
    public final Provider<Configurator> configuratorProvider;
    /**
     * Despite its name, this supplies a ProfileRepository; it fills the view model's third
     * constructor argument.
     */
    public final Provider<ProfileRepository> dataSourceProvider;
    public final Provider<AuthRepository> authRepositoryProvider;
    /**
     * Supplies a SocialRepository, not an offers repository, as the fifth view-model argument.
     */
    public final Provider<SocialRepository> offersRepositoryProvider;
    /**
     * Supplies an InputValidator, passed as the sixth view-model argument.
     */
    public final Provider<InputValidator> preferencesProvider;
    public final Provider<EcommerceTracker> analyticsProvider;
    /**
     * Supplies an AppBuildConfig, passed as the eighth view-model argument.
     */
    public final Provider<AppBuildConfig> resourcesProvider;
    public final Provider<NetworkStatusTracker> networkStatusTrackerProvider;

    /**
     * Argument order matches field order. A null provider is stored as is and fails only when the
     * factory calls get() on it.
     */
    public  SignUpFragmentVMDependencies(Provider<Application> applicationProvider, Provider<Configurator> configuratorProvider, Provider<ProfileRepository> dataSourceProvider, Provider<AuthRepository> authRepositoryProvider, Provider<SocialRepository> offersRepositoryProvider, Provider<InputValidator> preferencesProvider, Provider<EcommerceTracker> analyticsProvider, Provider<AppBuildConfig> resourcesProvider, Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.offersRepositoryProvider = offersRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourcesProvider = resourcesProvider;
        this.networkStatusTrackerProvider = networkStatusTrackerProvider;
    }

}
