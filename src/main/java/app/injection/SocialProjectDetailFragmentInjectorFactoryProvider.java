package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new SocialProjectDetailFragmentSubcomponentFactory on
 * each get(), which injects a SocialProjectDetailFragment.
 */
final class SocialProjectDetailFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  SocialProjectDetailFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new SocialProjectDetailFragmentSubcomponentFactory(null);
  }
}
