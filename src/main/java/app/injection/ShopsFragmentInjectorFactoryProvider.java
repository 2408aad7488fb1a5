package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new ShopsFragmentSubcomponentFactory on each get(), which
 * injects a ShopsFragment.
 */
final class ShopsFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  ShopsFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new ShopsFragmentSubcomponentFactory(null);
  }
}
