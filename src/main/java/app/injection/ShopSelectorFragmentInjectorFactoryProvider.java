package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new ShopSelectorFragmentSubcomponentFactory on each
 * get(), which injects a ShopSelectorFragment.
 */
final class ShopSelectorFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  ShopSelectorFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new ShopSelectorFragmentSubcomponentFactory(null);
  }
}
