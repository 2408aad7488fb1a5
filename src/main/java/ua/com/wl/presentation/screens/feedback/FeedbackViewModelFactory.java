package ua.com.wl.presentation.screens.feedback;

import android.app.Application;

import config.AppBuildConfig;

import dagger.internal.c_2;

import fb.a_2;

import app.repository.ProfileRepository;

import ua.com.wl.utils.InputValidator;
import ua.com.wl.utils.NetworkStatusTracker;

/**
 * Builds a FeedbackFragmentVM from five providers.
 */
public final class FeedbackViewModelFactory implements c_2 {
    public final a_2<Application> applicationProvider;
    public final a_2<ProfileRepository> dataProvider;
    public final a_2<InputValidator> utilsProvider;
    public final a_2<AppBuildConfig> scopeProvider;
    public final a_2<NetworkStatusTracker> trackerProvider;

    /**
     * Callers pass the InputValidator provider second and the ProfileRepository provider third,
     * unlike the field order.
     */
    public FeedbackViewModelFactory(a_2<Application> applicationProvider, a_2<InputValidator> utilsProvider, a_2<ProfileRepository> dataProvider, a_2<AppBuildConfig> scopeProvider, a_2<NetworkStatusTracker> trackerProvider) {
        this.applicationProvider = applicationProvider;
        this.utilsProvider = utilsProvider;
        this.dataProvider = dataProvider;
        this.scopeProvider = scopeProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        InputValidator inputValidator = this.utilsProvider.get();
        ProfileRepository profileRepository = this.dataProvider.get();
        AppBuildConfig appBuildConfig = this.scopeProvider.get();
        NetworkStatusTracker networkStatusTracker = this.trackerProvider.get();
        return new FeedbackFragmentVM(application, inputValidator, profileRepository, appBuildConfig, networkStatusTracker);
    }
}
