package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new PreOrderFragmentSubcomponentFactory on each get(),
 * which injects a PreOrderFragment.
 */
final class PreOrderFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  PreOrderFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new PreOrderFragmentSubcomponentFactory(null);
  }
}
