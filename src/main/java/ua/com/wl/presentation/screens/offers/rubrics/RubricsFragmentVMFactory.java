/*
 * Creates a RubricsFragmentVM from nine injected providers. Construction only keeps the providers.
 * get asks each one for its value in turn and hands all nine, in constructor order, to a new view
 * model, so each get call yields a separate instance.
 */
package ua.com.wl.presentation.screens.offers.rubrics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository.AuthRepository;
import app.repository.CartRepository;
import app.repository.OfferRepository;
import app.repository.ProfileRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.utils.NetworkStatusTracker;

public final class RubricsFragmentVMFactory implements Factory {
   public final Provider<Application> application;
   public final Provider<Configurator> configurator;
   /**
    * As in the other factories, names do not match types: offerSource gives a CartRepository,
    * remoteSource a SocialRepository, preferences an OfferRepository and sessionStore a
    * ProfileRepository.
    */
   public final Provider<CartRepository> offerSource;
   public final Provider<SocialRepository> remoteSource;
   public final Provider<OfferRepository> preferences;
   public final Provider<ProfileRepository> sessionStore;
   public final Provider<BusinessDataStore> businessDataStore;
   public final Provider<NetworkStatusTracker> networkStatusTracker;
   /**
    * Named cartStore but typed as an AuthRepository provider; it is the last argument given to the
    * view model.
    */
   public final Provider<AuthRepository> cartStore;

   public RubricsFragmentVMFactory(Provider<Application> application, Provider<Configurator> configurator, Provider<CartRepository> offerSource, Provider<SocialRepository> remoteSource, Provider<OfferRepository> preferences, Provider<ProfileRepository> sessionStore, Provider<BusinessDataStore> businessDataStore, Provider<NetworkStatusTracker> networkStatusTracker, Provider<AuthRepository> cartStore) {
      this.application = application;
      this.configurator = configurator;
      this.offerSource = offerSource;
      this.remoteSource = remoteSource;
      this.preferences = preferences;
      this.sessionStore = sessionStore;
      this.businessDataStore = businessDataStore;
      this.networkStatusTracker = networkStatusTracker;
      this.cartStore = cartStore;
   }

   @Override
   public Object get() {
      Application application = this.application.get();
      Configurator configurator = this.configurator.get();
      CartRepository offerSource = this.offerSource.get();
      SocialRepository remoteSource = this.remoteSource.get();
      OfferRepository preferences = this.preferences.get();
      ProfileRepository sessionStore = this.sessionStore.get();
      BusinessDataStore businessDataStore = this.businessDataStore.get();
      NetworkStatusTracker networkStatusTracker = this.networkStatusTracker.get();
      AuthRepository cartStore = this.cartStore.get();
      return new RubricsFragmentVM(application, configurator, offerSource, remoteSource, preferences, sessionStore, businessDataStore, networkStatusTracker, cartStore);
   }
}
