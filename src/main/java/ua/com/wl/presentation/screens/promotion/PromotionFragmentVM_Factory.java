/*
 * Keeps eight javax.inject Providers as public final fields, one for each dependency of a
 * PromotionFragmentVM apart from its arguments bundle. It has no methods of its own and calls none
 * of these Providers. A dependency is produced only when whoever builds the view model calls get
 * on the matching field.
 */
package ua.com.wl.presentation.screens.promotion;

import android.app.Application;

import javax.inject.Provider;

import analytics.EcommerceTracker;
import app.repository.CartRepository;
import app.repository.OfferRepository;
import app.repository.PromoRepository;
import app.repository.SocialRepository;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;

/**
 * Holds the providers a PromotionFragmentVM is built from besides its arguments bundle; the
 * ViewModelFactory that builds it asks them each time it builds one.
 */
public final class PromotionFragmentVM_Factory {
  /**
   * Each field is set once in the constructor and never reassigned, so every reader sees the same
   * Provider instances.
   */
  public final Provider<Application> applicationProvider;
  public final Provider<CartRepository> cartRepositoryProvider;
  public final Provider<Configurator> configuratorProvider;
  public final Provider<SocialRepository> socialRepositoryProvider;
  public final Provider<OfferRepository> offerRepositoryProvider;
  public final Provider<PromoRepository> promoRepositoryProvider;
  public final Provider<BusinessDataStore> businessDataStoreProvider;
  public final Provider<EcommerceTracker> trackerProvider;

  /**
   * The parameters are stored in the order given, with no null check. A null Provider only fails
   * later, when its field is read and get is called on it.
   */
  public PromotionFragmentVM_Factory(Provider<Application> applicationProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Configurator> configuratorProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<BusinessDataStore> businessDataStoreProvider,
      Provider<EcommerceTracker> trackerProvider) {
    this.applicationProvider = applicationProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.configuratorProvider = configuratorProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.businessDataStoreProvider = businessDataStoreProvider;
    this.trackerProvider = trackerProvider;
  }
}
