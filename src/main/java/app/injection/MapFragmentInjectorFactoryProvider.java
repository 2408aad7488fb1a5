package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new MapFragmentSubcomponentFactory on each get(), which
 * injects a MapFragment.
 */
final class MapFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  MapFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new MapFragmentSubcomponentFactory(null);
  }
}
