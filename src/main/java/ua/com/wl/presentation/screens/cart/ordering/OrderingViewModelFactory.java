/*
 * Builds one of two view models from a Bundle, chosen by an int type. 0 builds an
 * OrderingFragmentVM from a SignUpDependencies provider; anything else builds an OfferFragmentVM
 * from an OfferFragmentDependencies provider. Each dependency comes from calling get() on the
 * provider's fields at creation time, so every call builds from whatever those fields return then.
 */
package ua.com.wl.presentation.screens.cart.ordering;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import factory.BundleViewModelFactory;

import app.repository.CartRepository;
import app.repository.SocialRepository;
import app.repository.PaymentRepository;
import app.repository.OfferRepository;
import app.repository.ProfileRepository;
import analytics.EcommerceTracker;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpDependencies;
import ua.com.wl.presentation.screens.offer.OfferFragmentDependencies;
import ua.com.wl.presentation.screens.offer.OfferFragmentVM;
import ua.com.wl.utils.NetworkStatusTracker;

public final class OrderingViewModelFactory implements BundleViewModelFactory {
    public final int type;

    /**
     * Held as Object and cast inside createFromBundle, so its class must fit type; a mismatch
     * throws ClassCastException at the cast, not in the constructor.
     */
    public final Object provider;

    /**
     * Stores both values without checks, so a wrong pairing only shows up when a view model is
     * requested.
     */
    public OrderingViewModelFactory(Object obj, int type) {
        this.type = type;
        this.provider = obj;
    }

    @Override // factory.BundleViewModelFactory
    public ViewModel createFromBundle(Bundle bundle) {
        switch (this.type) {
            case 0:
                SignUpDependencies signUpDependencies = (SignUpDependencies) this.provider;
                // Each get() result is cast to the constructor parameter in the same position,
                // from Application to EcommerceTracker. A field yielding another type fails here,
                // and reordering arguments must keep positions and casts aligned.
                return new OrderingFragmentVM(bundle, (Application) signUpDependencies.authServiceData.get(), (Configurator) signUpDependencies.marketingService.get(), (CartRepository) signUpDependencies.sessionServiceData.get(), (SocialRepository) signUpDependencies.settingsServiceData.get(), (PaymentRepository) signUpDependencies.shopServiceData.get(), (BusinessDataStore) signUpDependencies.systemServiceData.get(), (EcommerceTracker) signUpDependencies.organizationDataRepository.get());
            // Any type other than 0, including negative values, lands here.
            default:
                OfferFragmentDependencies offerFragmentDependencies = (OfferFragmentDependencies) this.provider;
                Application application = offerFragmentDependencies.application.get();
                CartRepository cartRepository = offerFragmentDependencies.offerSource.get();
                SocialRepository socialRepository = offerFragmentDependencies.remoteSource.get();
                OfferRepository offerRepository = offerFragmentDependencies.preferences.get();
                ProfileRepository profileRepository = offerFragmentDependencies.sessionStore.get();
                BusinessDataStore businessDataStore = offerFragmentDependencies.businessDataStore.get();
                EcommerceTracker ecommerceTracker = offerFragmentDependencies.analytics.get();
                Configurator configurator = offerFragmentDependencies.configurator.get();
                NetworkStatusTracker networkStatusTracker = offerFragmentDependencies.networkStatusTracker.get();
                // The bundle comes first, then the nine dependencies in the order they were
                // fetched above.
                return new OfferFragmentVM(bundle, application, cartRepository, socialRepository, offerRepository, profileRepository, businessDataStore, ecommerceTracker, configurator, networkStatusTracker);
        }
    }
}
