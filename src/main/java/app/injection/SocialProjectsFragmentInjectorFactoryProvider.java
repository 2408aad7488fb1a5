package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new SocialProjectsFragmentSubcomponentFactory on each
 * get(), which injects a SocialProjectsFragment.
 */
final class SocialProjectsFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  SocialProjectsFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new SocialProjectsFragmentSubcomponentFactory(null);
  }
}
