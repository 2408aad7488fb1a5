package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new RubricsFragmentSubcomponentFactory on each get(),
 * which injects a RubricsFragment.
 */
final class RubricsFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  RubricsFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new RubricsFragmentSubcomponentFactory(null);
  }
}
