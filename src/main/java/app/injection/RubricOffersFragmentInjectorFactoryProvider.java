package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new RubricOffersFragmentSubcomponentFactory on each
 * get(), which injects a RubricOffersFragment.
 */
final class RubricOffersFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  RubricOffersFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new RubricOffersFragmentSubcomponentFactory(null);
  }
}
