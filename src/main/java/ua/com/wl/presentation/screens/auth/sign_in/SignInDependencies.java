/*
 * Holds eight javax.inject Providers for the sign-in view model. SignInViewModelFactory reads them
 * when its kind is 0. Only the providers are stored here; each get() happens later in
 * createFromBundle.
 */
package ua.com.wl.presentation.screens.auth.sign_in;

import android.app.Application;

import app.repository.AuthRepository;
import app.repository.ProfileRepository;
import app.repository.SocialRepository;

import analytics.EcommerceTracker;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.utils.InputValidator;
import ua.com.wl.utils.NetworkStatusTracker;

public final class SignInDependencies {

    /**
     * The field names do not match the types they hold. apiProvider yields a SocialRepository,
     * authPreferencesProvider an AuthRepository, tokenStorageProvider a ProfileRepository and
     * dispatcherProvider an InputValidator. The factory reads each field by name, so a rename must
     * be carried there too.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<Configurator> configuratorProvider;
    public final Provider<SocialRepository> apiProvider;
    public final Provider<AuthRepository> authPreferencesProvider;
    public final Provider<ProfileRepository> tokenStorageProvider;
    public final Provider<InputValidator> dispatcherProvider;
    public final Provider<EcommerceTracker> analyticsProvider;
    public final Provider<NetworkStatusTracker> networkStatusTrackerProvider;

    /**
     * Each provider is stored as given, with no null check and no call to get(). A null provider
     * fails only when the factory dereferences it.
     */
    public SignInDependencies(Provider<Application> applicationProvider, Provider<Configurator> configuratorProvider, Provider<SocialRepository> apiProvider, Provider<AuthRepository> authPreferencesProvider, Provider<ProfileRepository> tokenStorageProvider, Provider<InputValidator> dispatcherProvider, Provider<EcommerceTracker> analyticsProvider, Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.apiProvider = apiProvider;
        this.authPreferencesProvider = authPreferencesProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkStatusTrackerProvider = networkStatusTrackerProvider;
    }

}
