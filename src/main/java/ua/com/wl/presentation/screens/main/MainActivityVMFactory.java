package ua.com.wl.presentation.screens.main;

import android.app.Application;

import dagger.internal.c_2;

import app.repository.CartRepository;
import app.repository.ProfileRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;

/**
 * Builds a new MainActivityVM on every get(), taking one instance from each provider.
 */
public final class MainActivityVMFactory implements c_2 {
  public final fb.a_2<Application> applicationProvider;

  public final fb.a_2<Configurator> configuratorProvider;

  public final fb.a_2<CartRepository> navigationProvider;

  public final fb.a_2<SocialRepository> sessionProvider;

  public final fb.a_2<ProfileRepository> eventsProvider;

  public MainActivityVMFactory(fb.a_2<Application> applicationProvider,
      fb.a_2<Configurator> configuratorProvider,
      fb.a_2<CartRepository> navigationProvider, fb.a_2<SocialRepository> sessionProvider,
      fb.a_2<ProfileRepository> eventsProvider) {
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
    this.navigationProvider = navigationProvider;
    this.sessionProvider = sessionProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the constructor order, not the field names: navigationProvider supplies the
    // CartRepository and eventsProvider the ProfileRepository.
    return new MainActivityVM(applicationProvider.get(), configuratorProvider.get(), navigationProvider.get(), sessionProvider.get(), eventsProvider.get());
  }
}
