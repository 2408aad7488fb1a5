package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new HomeFragmentSubcomponentFactory on each get(), which
 * injects a HomeFragment.
 */
final class HomeFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  HomeFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new HomeFragmentSubcomponentFactory(null);
  }
}
