/*
 * Holds the nine providers the offer screen needs, one per final field, each stored exactly as the
 * constructor receives it. Nothing here calls get on a provider, so building this object creates
 * no repository, store, tracker or configurator; that happens only when a holder of these fields
 * asks a provider for its value.
 */
package ua.com.wl.presentation.screens.offer;

import android.app.Application;

import analytics.EcommerceTracker;

import javax.inject.Provider;

import app.repository.CartRepository;
import app.repository.OfferRepository;
import app.repository.ProfileRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.utils.NetworkStatusTracker;

public final class OfferFragmentDependencies {
   public final Provider<Application> application;
   /**
    * Field names do not follow their types here: offerSource supplies a CartRepository,
    * remoteSource a SocialRepository, preferences an OfferRepository and sessionStore a
    * ProfileRepository.
    */
   public final Provider<CartRepository> offerSource;
   public final Provider<SocialRepository> remoteSource;
   public final Provider<OfferRepository> preferences;
   public final Provider<ProfileRepository> sessionStore;
   public final Provider<BusinessDataStore> businessDataStore;
   public final Provider<EcommerceTracker> analytics;
   public final Provider<Configurator> configurator;
   public final Provider<NetworkStatusTracker> networkStatusTracker;

   public OfferFragmentDependencies(Provider<Application> application, Provider<CartRepository> offerSource, Provider<SocialRepository> remoteSource, Provider<OfferRepository> preferences, Provider<ProfileRepository> sessionStore, Provider<BusinessDataStore> businessDataStore, Provider<EcommerceTracker> analytics, Provider<Configurator> configurator, Provider<NetworkStatusTracker> networkStatusTracker) {
      this.application = application;
      this.offerSource = offerSource;
      this.remoteSource = remoteSource;
      this.preferences = preferences;
      this.sessionStore = sessionStore;
      this.businessDataStore = businessDataStore;
      this.analytics = analytics;
      this.configurator = configurator;
      this.networkStatusTracker = networkStatusTracker;
   }
}
