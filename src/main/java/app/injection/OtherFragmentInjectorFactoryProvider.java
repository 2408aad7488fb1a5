package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new OtherFragmentSubcomponentFactory on each get(), which
 * injects an OtherFragment.
 */
final class OtherFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  OtherFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new OtherFragmentSubcomponentFactory(null);
  }
}
