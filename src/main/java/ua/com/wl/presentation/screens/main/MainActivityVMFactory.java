/*
 * A Dagger Factory that builds a new MainActivityVM on each get() call, from five injected
 * providers. The field names do not match the provided types, so the order of arguments is the
 * only thing tying each provider to its constructor slot.
 */
package ua.com.wl.presentation.screens.main;

import android.app.Application;

import dagger.internal.Factory;

import app.repository.CartRepository;
import app.repository.ProfileRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;

public final class MainActivityVMFactory implements Factory {
  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<Configurator> configuratorProvider;

  public final javax.inject.Provider<CartRepository> navigationProvider;

  public final javax.inject.Provider<SocialRepository> sessionProvider;

  public final javax.inject.Provider<ProfileRepository> eventsProvider;

  public MainActivityVMFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Configurator> configuratorProvider,
      javax.inject.Provider<CartRepository> navigationProvider, javax.inject.Provider<SocialRepository> sessionProvider,
      javax.inject.Provider<ProfileRepository> eventsProvider) {
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
    this.navigationProvider = navigationProvider;
    this.sessionProvider = sessionProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public Object get() {
    // Each call asks every provider for a value and constructs a new view model without caching
    // it. The argument order must match the MainActivityVM constructor.
    return new MainActivityVM(applicationProvider.get(), configuratorProvider.get(), navigationProvider.get(), sessionProvider.get(), eventsProvider.get());
  }
}
