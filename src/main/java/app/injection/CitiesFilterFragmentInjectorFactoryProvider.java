package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new CitiesFilterFragmentSubcomponentFactory on each
 * get(), which injects a CitiesFilterFragment.
 */
final class CitiesFilterFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  CitiesFilterFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new CitiesFilterFragmentSubcomponentFactory(null);
  }
}
