/*
 * Builds a ViewModel from a Bundle for one of three screens, chosen by the kind fixed at
 * construction. source holds dependency providers. Each provider is asked for one value, and the
 * values are passed with the bundle to the view model's constructor. Kind 0 builds the article
 * view model, kind 1 the cities filter view model, and any other kind the promotion view model.
 * The providers are queried inside createFromBundle, so each call constructs a new view model from
 * whatever they return at that moment.
 */
package ua.com.wl.presentation.screens.article;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import ua.com.wl.data.workers.ProviderPair;

import app.repository.CartRepository;
import app.repository.OfferRepository;
import app.repository.OrderRepository;
import app.repository.PromoRepository;
import app.repository.SocialRepository;

import javax.inject.Provider;

import analytics.EcommerceTracker;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM;
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM_Factory;
import ua.com.wl.utils.NetworkStatusTracker;

import factory.BundleViewModelFactory;

public final class ViewModelFactory implements BundleViewModelFactory {
    // Selects which view model this factory creates.
    public final int kind;
    /**
     * The holder of dependency providers. Its class must match the case for kind, or the cast
     * throws.
     */
    public final Object source;

    public ViewModelFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public ViewModel createFromBundle(Bundle bundle) {
        switch (kind) {
            case 0:
                {
                    // Each of the five providers is queried once per call, in the order the
                    // constructor takes the values after the bundle.
                    ArticleFragmentVM_Factory dependencies = (ArticleFragmentVM_Factory) this.source;
                    Application application = (Application) dependencies.applicationProvider.get();
                    OrderRepository orderRepository = (OrderRepository) dependencies.orderRepositoryProvider.get();
                    EcommerceTracker tracker = (EcommerceTracker) dependencies.trackerProvider.get();
                    NetworkStatusTracker networkTracker = (NetworkStatusTracker) dependencies.networkStatusTrackerProvider.get();
                    Configurator configurator = (Configurator) dependencies.configuratorProvider.get();
                    // The bundle goes to the view model unchanged as its first argument.
                    return new ArticleFragmentVM(bundle, application, orderRepository, tracker, networkTracker, configurator);
                }
            case 1:
                {
                    ProviderPair dependencies = (ProviderPair) this.source;
                    // In this holder the application comes from storeProvider and the repository from
                    // tokenProvider. Swapping them makes the casts throw.
                    Application application = (Application) ((Provider) dependencies.storeProvider).get();
                    SocialRepository socialRepository = (SocialRepository) ((Provider) dependencies.tokenProvider).get();
                    // This view model takes only the bundle, the application and the social
                    // repository.
                    return new CitiesFilterFragmentVM(bundle, application, socialRepository);
                }
            default:
                {
                    // The holder's providers map in order onto the constructor arguments after the
                    // bundle. Reordering either side passes the wrong dependency or makes a cast
                    // throw.
                    PromotionFragmentVM_Factory dependencies = (PromotionFragmentVM_Factory) this.source;
                    Application application = (Application) dependencies.applicationProvider.get();
                    CartRepository cartRepository = (CartRepository) dependencies.cartRepositoryProvider.get();
                    Configurator configurator = (Configurator) dependencies.configuratorProvider.get();
                    SocialRepository socialRepository = (SocialRepository) dependencies.socialRepositoryProvider.get();
                    OfferRepository offerRepository = (OfferRepository) dependencies.offerRepositoryProvider.get();
                    PromoRepository promoRepository = (PromoRepository) dependencies.promoRepositoryProvider.get();
                    BusinessDataStore store = (BusinessDataStore) dependencies.businessDataStoreProvider.get();
                    EcommerceTracker tracker = (EcommerceTracker) dependencies.trackerProvider.get();
                    // All eight dependencies follow the bundle in this constructor call.
                    return new PromotionFragmentVM(bundle, application, cartRepository, configurator, socialRepository, offerRepository, promoRepository, store, tracker);
                }
        }
    }
}
