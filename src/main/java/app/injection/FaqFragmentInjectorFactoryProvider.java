package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new FaqFragmentSubcomponentFactory on each get(), which
 * injects a FaqFragment.
 */
final class FaqFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  FaqFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new FaqFragmentSubcomponentFactory(null);
  }
}
