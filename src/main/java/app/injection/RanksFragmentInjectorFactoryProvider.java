package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new RanksFragmentSubcomponentFactory on each get(), which
 * injects a RanksFragment.
 */
final class RanksFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  RanksFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new RanksFragmentSubcomponentFactory(null);
  }
}
