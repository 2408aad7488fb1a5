package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new CartFragmentSubcomponentFactory on each get(), which
 * injects a CartFragment.
 */
final class CartFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  CartFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new CartFragmentSubcomponentFactory(null);
  }
}
