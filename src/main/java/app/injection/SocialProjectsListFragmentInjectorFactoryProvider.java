package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new SocialProjectsListFragmentSubcomponentFactory on each
 * get(), which injects a SocialProjectsListFragment.
 */
final class SocialProjectsListFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  SocialProjectsListFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new SocialProjectsListFragmentSubcomponentFactory(null);
  }
}
