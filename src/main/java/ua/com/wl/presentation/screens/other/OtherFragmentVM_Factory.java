package ua.com.wl.presentation.screens.other;

import android.app.Application;

import dagger.internal.c_2;

import fb.a_2;

import app.repository.AuthRepository;
import app.repository.ProfileRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.utils.NetworkStatusTracker;

/**
 * Builds a new OtherFragmentVM on each get().
 */
public final class OtherFragmentVM_Factory implements c_2 {
  public final a_2<Application> application;
  public final a_2<AuthRepository> repository;
  /**
   * Field names do not match the types they hold; go by the type parameters.
   */
  public final a_2<SocialRepository> networkSource;
  public final a_2<ProfileRepository> cache;
  public final a_2<BusinessDataStore> businessDataStore;
  public final a_2<Configurator> configurator;
  public final a_2<NetworkStatusTracker> networkStatusTracker;

  public OtherFragmentVM_Factory(a_2<Application> application,
      a_2<AuthRepository> repository, a_2<SocialRepository> networkSource,
      a_2<ProfileRepository> cache, a_2<BusinessDataStore> businessDataStore,
      a_2<Configurator> configurator, a_2<NetworkStatusTracker> networkStatusTracker) {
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
    // The argument order must match the OtherFragmentVM constructor: application, AuthRepository,
    // SocialRepository, ProfileRepository, BusinessDataStore, Configurator, NetworkStatusTracker.
    // Each provider is asked again on every call.
    return new OtherFragmentVM(application.get(), repository.get(), networkSource.get(), cache.get(), businessDataStore.get(), configurator.get(), networkStatusTracker.get());
  }
}
