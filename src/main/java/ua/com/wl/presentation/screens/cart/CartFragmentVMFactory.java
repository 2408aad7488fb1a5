/*
 * Creates a CartFragmentVM from four providers. Each get call fetches the application,
 * configurator, cart repository and social repository again and builds a new view model.
 */
package ua.com.wl.presentation.screens.cart;

import android.app.Application;

import app.repository.CartRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;

public final class CartFragmentVMFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<Application> applicationProvider;
  public final javax.inject.Provider<Configurator> configuratorProvider;
  public final javax.inject.Provider<CartRepository> repositoryProvider;
  /**
   * Despite its name, this provider supplies the SocialRepository, which is passed as the fourth
   * constructor argument.
   */
  public final javax.inject.Provider<SocialRepository> trackerProvider;

  public CartFragmentVMFactory(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Configurator> configuratorProvider,
      javax.inject.Provider<CartRepository> repositoryProvider,
      javax.inject.Provider<SocialRepository> trackerProvider) {
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Object get() {
    // The argument order must match the CartFragmentVM constructor: application, configurator,
    // cart repository, social repository.
    return new CartFragmentVM(applicationProvider.get(), configuratorProvider.get(), repositoryProvider.get(), trackerProvider.get()) ;
  }
}
