/*
 * Supplies the feedback screen's view model by taking one value from each of five typed providers
 * and passing them to a new FeedbackFragmentVM. The constructor's parameter order (application,
 * validator, repository, build config, tracker) matches the view model's argument order. The
 * fields are declared in a different order, so edits should follow the constructor and get()
 * rather than the field list.
 */
package ua.com.wl.presentation.screens.feedback;

import android.app.Application;

import config.AppBuildConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository.ProfileRepository;

import ua.com.wl.utils.InputValidator;
import ua.com.wl.utils.NetworkStatusTracker;

public final class FeedbackViewModelFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<ProfileRepository> dataProvider;
    public final Provider<InputValidator> utilsProvider;
    public final Provider<AppBuildConfig> scopeProvider;
    public final Provider<NetworkStatusTracker> trackerProvider;

    public FeedbackViewModelFactory(Provider<Application> applicationProvider, Provider<InputValidator> utilsProvider, Provider<ProfileRepository> dataProvider, Provider<AppBuildConfig> scopeProvider, Provider<NetworkStatusTracker> trackerProvider) {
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
