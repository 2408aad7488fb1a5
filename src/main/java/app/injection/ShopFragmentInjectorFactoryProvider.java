package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new ShopFragmentSubcomponentFactory on each get(), which
 * injects a ShopFragment.
 */
final class ShopFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  ShopFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new ShopFragmentSubcomponentFactory(null);
  }
}
