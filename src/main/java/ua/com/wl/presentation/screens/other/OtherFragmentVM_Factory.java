/*
 * Injection factory that builds OtherFragmentVM by taking one instance from each of its seven
 * providers. Nothing is cached: every get call queries all providers again and returns a new view
 * model.
 */
package ua.com.wl.presentation.screens.other;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository.AuthRepository;
import app.repository.ProfileRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.utils.NetworkStatusTracker;

public final class OtherFragmentVM_Factory implements Factory {
  public final Provider<Application> application;
  public final Provider<AuthRepository> repository;
  /**
   * The field names do not match the types: networkSource supplies a SocialRepository and cache
   * supplies a ProfileRepository. What is injected follows the generic types, not the names.
   */
  public final Provider<SocialRepository> networkSource;
  public final Provider<ProfileRepository> cache;
  public final Provider<BusinessDataStore> businessDataStore;
  public final Provider<Configurator> configurator;
  public final Provider<NetworkStatusTracker> networkStatusTracker;

  public OtherFragmentVM_Factory(Provider<Application> application,
      Provider<AuthRepository> repository, Provider<SocialRepository> networkSource,
      Provider<ProfileRepository> cache, Provider<BusinessDataStore> businessDataStore,
      Provider<Configurator> configurator, Provider<NetworkStatusTracker> networkStatusTracker) {
    this.application = application;
    this.repository = repository;
    this.networkSource = networkSource;
    this.cache = cache;
    this.businessDataStore = businessDataStore;
    this.configurator = configurator;
    this.networkStatusTracker = networkStatusTracker;
  }

  @Override
  public Object get() {
    // The argument order must match the view model constructor: application, auth repository,
    // social repository, profile repository, business data store, configurator, network tracker.
    return new OtherFragmentVM(application.get(), repository.get(), networkSource.get(), cache.get(), businessDataStore.get(), configurator.get(), networkStatusTracker.get());
  }
}
