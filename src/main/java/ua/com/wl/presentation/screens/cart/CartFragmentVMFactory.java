package ua.com.wl.presentation.screens.cart;

import android.app.Application;

import app.repository.CartRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;

/**
 * Creates a new CartFragmentVM on each get(). The argument order must match the view model
 * constructor.
 */
public final class CartFragmentVMFactory implements dagger.internal.c_2 {
  public final fb.a_2<Application> applicationProvider;
  public final fb.a_2<Configurator> configuratorProvider;
  public final fb.a_2<CartRepository> repositoryProvider;
  /**
   * Despite its name, this provider supplies the social repository. It is passed as the fourth
   * constructor argument.
   */
  public final fb.a_2<SocialRepository> trackerProvider;

  public CartFragmentVMFactory(
      fb.a_2<Application> applicationProvider,
      fb.a_2<Configurator> configuratorProvider,
      fb.a_2<CartRepository> repositoryProvider,
      fb.a_2<SocialRepository> trackerProvider) {
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Object get() {
    return new CartFragmentVM(applicationProvider.get(), configuratorProvider.get(), repositoryProvider.get(), trackerProvider.get()) ;
  }
}
