package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new PreOrdersFragmentSubcomponentFactory on each get(),
 * which injects a PreOrdersFragment.
 */
final class PreOrdersFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  PreOrdersFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new PreOrdersFragmentSubcomponentFactory(null);
  }
}
