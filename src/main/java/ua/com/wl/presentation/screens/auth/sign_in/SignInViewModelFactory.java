/*
 * Builds a ViewModel from a Bundle for one of five screens, chosen by the int kind fixed at
 * construction. createFromBundle casts the stored dependencies object to the holder type for that
 * kind. It then calls get() on the holder's providers at that moment and passes the results, with
 * the bundle, to that view model's constructor. Nothing is checked when the factory is created, so
 * a kind paired with the wrong holder fails only on the first createFromBundle, with
 * ClassCastException.
 */
package ua.com.wl.presentation.screens.auth.sign_in;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import ua.com.wl.data.workers.ProviderPair;

import analytics.EcommerceTracker;

import app.repository.AuthRepository;
import app.repository.ProfileRepository;
import app.repository.SocialProjectRepository;
import app.repository.SocialRepository;

import factory.BundleViewModelFactory;

import javax.inject.Provider;

import config.AppBuildConfig;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardFragmentVM;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpDependencies;
import ua.com.wl.presentation.screens.shop.ShopFragmentVM;
import ua.com.wl.presentation.screens.shop.ShopProviders;
import ua.com.wl.presentation.screens.social_project.bottom_sheet.ToParticipateInSocialProjectFragmentVM;
import ua.com.wl.presentation.screens.social_project.social_project_detail.SocialProjectDetailFragmentVM;
import ua.com.wl.utils.InputValidator;
import ua.com.wl.utils.NetworkStatusTracker;

/**
 * Creates one of several ViewModels from a saved Bundle. The kind must match the object passed as
 * dependencies: 0 needs SignInDependencies, 1 needs SignUpDependencies, 2 and 3 need
 * ShopProviders, and any other value needs ProviderPair.
 */
public final class SignInViewModelFactory implements BundleViewModelFactory {

    /**
     * Values 0 to 3 produce SignInFragmentVM, SignUpByLoyaltyCardFragmentVM, ShopFragmentVM and
     * ToParticipateInSocialProjectFragmentVM in that order. Every other value, for example 7 or
     * -1, produces SocialProjectDetailFragmentVM.
     */
    public final int kind;
    /**
     * The field is typed Object so that one factory class can carry any of the holder types. The
     * cast to the right type happens per branch in createFromBundle.
     */
    public final Object dependencies;

    public SignInViewModelFactory(Object dependencies, int kind) {
        // Every branch stores the same two values. Construction therefore accepts any kind and any
        // object, including null.
        switch (kind) {
            case 0:
                this.kind = kind;
                this.dependencies = dependencies;
                break;
            case 1:
                this.kind = kind;
                this.dependencies = dependencies;
                break;
            case 2:
                this.kind = kind;
                this.dependencies = dependencies;
                break;
            case 3:
                this.kind = kind;
                this.dependencies = dependencies;
                break;
            default:
                this.kind = kind;
                this.dependencies = dependencies;
                break;
        }
    }

    @Override
    public ViewModel createFromBundle(Bundle bundle) {
        switch (this.kind) {
            case 0:
                // The providers are asked for their values each time a view model is created.
                // Whether repeated calls share instances is up to each Provider.
                SignInDependencies dependencies = (SignInDependencies) this.dependencies;
                Application mApplication = dependencies.applicationProvider.get();
                Configurator networkHelper = dependencies.configuratorProvider.get();
                SocialRepository apiService = dependencies.apiProvider.get();
                AuthRepository authStorage = dependencies.authPreferencesProvider.get();
                ProfileRepository tokenStorage = dependencies.tokenStorageProvider.get();
                InputValidator dispatcherProvider = dependencies.dispatcherProvider.get();
                EcommerceTracker analytic = dependencies.analyticsProvider.get();
                NetworkStatusTracker mNetworkStatusTracker = dependencies.networkStatusTrackerProvider.get();
                // The constructor takes SocialRepository, AuthRepository, ProfileRepository in
                // that order. The local variable names do not describe the types they hold.
                return new SignInFragmentVM(bundle, mApplication, networkHelper, apiService, authStorage, tokenStorage, dispatcherProvider, analytic, mNetworkStatusTracker);
            case 1:
                // The SignUpDependencies providers return Object, and each result is cast to the
                // constructor's parameter type. Here authServiceData must yield an Application,
                // marketingService a Configurator, and so on. A provider holding the wrong type
                // fails at these casts.
                SignUpDependencies dependencies2 = (SignUpDependencies) this.dependencies;
                Object mApplication2 = dependencies2.authServiceData.get();
                Object networkHelper2 = dependencies2.marketingService.get();
                Object tokenStorage2 = dependencies2.sessionServiceData.get();
                Object authStorage2 = dependencies2.settingsServiceData.get();
                Object analytic2 = dependencies2.shopServiceData.get();
                Object apiKey = dependencies2.systemServiceData.get();
                Object mNetworkStatusTracker2 = dependencies2.organizationDataRepository.get();
                return new SignUpByLoyaltyCardFragmentVM(bundle, (Application) mApplication2, (Configurator) networkHelper2, (ProfileRepository) tokenStorage2, (AuthRepository) authStorage2, (EcommerceTracker) analytic2, (AppBuildConfig) apiKey, (NetworkStatusTracker) mNetworkStatusTracker2);
            case 2:
                // Kinds 2 and 3 share ShopProviders but read its providers as different types.
                // repositoryProvider is a SocialRepository for kind 2 and a ProfileRepository for
                // kind 3. dependencyProvider is a Configurator for kind 2 and a
                // SocialProjectRepository for kind 3. A ShopProviders instance is therefore only
                // valid for the kind it was filled for.
                ShopProviders dependencies3 = (ShopProviders) this.dependencies;
                Application mApplication3 = (Application) dependencies3.applicationProvider.get();
                SocialRepository apiService2 = (SocialRepository) dependencies3.repositoryProvider.get();
                Configurator networkHelper3 = (Configurator) dependencies3.dependencyProvider.get();
                return new ShopFragmentVM(bundle, mApplication3, apiService2, networkHelper3);
            case 3:
                ShopProviders dependencies4 = (ShopProviders) this.dependencies;
                Application mApplication4 = (Application) dependencies4.applicationProvider.get();
                ProfileRepository tokenStorage3 = (ProfileRepository) dependencies4.repositoryProvider.get();
                SocialProjectRepository socialProjectStorage = (SocialProjectRepository) dependencies4.dependencyProvider.get();
                return new ToParticipateInSocialProjectFragmentVM(bundle, mApplication4, tokenStorage3, socialProjectStorage);
            default:
                ProviderPair detailDependencies = (ProviderPair) this.dependencies;
                // storeProvider and tokenProvider are cast to the raw Provider type before get().
                // They must yield an Application and a SocialProjectRepository respectively.
                Application mApplication5 = (Application) ((Provider) detailDependencies.storeProvider).get();
                SocialProjectRepository socialProjectStorage2 = (SocialProjectRepository) ((Provider) detailDependencies.tokenProvider).get();
                return new SocialProjectDetailFragmentVM(bundle, mApplication5, socialProjectStorage2);
        }
    }
}
