/*
 * Builds HomeFragmentVM instances for dependency injection. Ten providers are captured in the
 * constructor. Each get() call asks every provider for a value and passes the results to the view
 * model constructor in a fixed order. No view model is cached here, so sharing of repositories
 * between view models depends on how each provider is scoped.
 */
package ua.com.wl.presentation.screens.home;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository.CartRepository;
import app.repository.OfferRepository;
import app.repository.OrderRepository;
import app.repository.ProfileRepository;
import app.repository.PromoRepository;
import app.repository.SocialProjectRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;

public final class HomeFragmentVMFactory implements Factory<HomeFragmentVM> {
    public final Provider<Application> applicationProvider;
    public final Provider<BusinessDataStore> businessDataStoreProvider;
    public final Provider<Configurator> configuratorProvider;
    /**
     * Several field names do not describe what they hold: dataSourceProvider supplies
     * ProfileRepository, formatterProvider SocialProjectRepository, mapperProvider
     * OfferRepository, repositoryProvider OrderRepository, settingsProvider SocialRepository,
     * storeProvider CartRepository and useCaseProvider PromoRepository.
     */
    public final Provider<ProfileRepository> dataSourceProvider;
    public final Provider<SocialProjectRepository> formatterProvider;
    public final Provider<OfferRepository> mapperProvider;
    public final Provider<OrderRepository> repositoryProvider;
    public final Provider<SocialRepository> settingsProvider;
    public final Provider<CartRepository> storeProvider;
    public final Provider<PromoRepository> useCaseProvider;

    @Override
    public HomeFragmentVM get() {
        // The argument order is application, configurator, orders, promos, cart, offers, social,
        // profile, social projects, then the business data store; keep it in step with the view
        // model constructor when either changes.
        return new HomeFragmentVM(this.applicationProvider.get(), this.configuratorProvider.get(), this.repositoryProvider.get(), this.useCaseProvider.get(), this.storeProvider.get(), this.mapperProvider.get(), this.settingsProvider.get(), this.dataSourceProvider.get(), this.formatterProvider.get(), this.businessDataStoreProvider.get());
    }

    /**
     * Each provider is stored without being invoked, so nothing is resolved until get() runs.
     */
    public HomeFragmentVMFactory(Provider<Application> provider, Provider<Configurator> provider2, Provider<OrderRepository> provider3, Provider<PromoRepository> provider4, Provider<CartRepository> provider5, Provider<OfferRepository> provider6, Provider<SocialRepository> provider7, Provider<ProfileRepository> provider8, Provider<SocialProjectRepository> provider9, Provider<BusinessDataStore> provider10) {
        this.applicationProvider = provider;
        this.configuratorProvider = provider2;
        this.repositoryProvider = provider3;
        this.useCaseProvider = provider4;
        this.storeProvider = provider5;
        this.mapperProvider = provider6;
        this.settingsProvider = provider7;
        this.dataSourceProvider = provider8;
        this.formatterProvider = provider9;
        this.businessDataStoreProvider = provider10;
    }
}
