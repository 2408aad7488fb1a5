package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new AboutDeveloperFragmentSubcomponentFactory on each
 * get(), which injects an AboutDeveloperFragment.
 */
final class AboutDeveloperFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  AboutDeveloperFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new AboutDeveloperFragmentSubcomponentFactory(null);
  }
}
