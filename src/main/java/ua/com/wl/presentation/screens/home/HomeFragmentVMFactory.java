package ua.com.wl.presentation.screens.home;

import android.app.Application;

import dagger.internal.Factory;

import fb.a_2;

import app.repository.CartRepository;
import app.repository.OfferRepository;
import app.repository.OrderRepository;
import app.repository.ProfileRepository;
import app.repository.PromoRepository;
import app.repository.SocialProjectRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;

/**
 * Field names do not describe what each provider holds; go by the type parameter.
 */
public final class HomeFragmentVMFactory implements Factory<HomeFragmentVM> {
    public final a_2<Application> applicationProvider;
    public final a_2<BusinessDataStore> businessDataStoreProvider;
    public final a_2<Configurator> configuratorProvider;
    public final a_2<ProfileRepository> dataSourceProvider;
    public final a_2<SocialProjectRepository> formatterProvider;
    public final a_2<OfferRepository> mapperProvider;
    public final a_2<OrderRepository> repositoryProvider;
    public final a_2<SocialRepository> settingsProvider;
    public final a_2<CartRepository> storeProvider;
    public final a_2<PromoRepository> useCaseProvider;

    @Override
    public HomeFragmentVM get() {
        // Arguments follow HomeFragmentVM's constructor order: application, configurator, order,
        // promo, cart, offer, social, profile, social project, business data store.
        return new HomeFragmentVM(this.applicationProvider.get(), this.configuratorProvider.get(), this.repositoryProvider.get(), this.useCaseProvider.get(), this.storeProvider.get(), this.mapperProvider.get(), this.settingsProvider.get(), this.dataSourceProvider.get(), this.formatterProvider.get(), this.businessDataStoreProvider.get());
    }

    /**
     * Parameter order matches the argument order in get(), not the field declaration order.
     */
    public HomeFragmentVMFactory(a_2<Application> provider, a_2<Configurator> provider2, a_2<OrderRepository> provider3, a_2<PromoRepository> provider4, a_2<CartRepository> provider5, a_2<OfferRepository> provider6, a_2<SocialRepository> provider7, a_2<ProfileRepository> provider8, a_2<SocialProjectRepository> provider9, a_2<BusinessDataStore> provider10) {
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
