package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of an AuthActivity a new OnboardingFragmentSubcomponentFactory on each get(),
 * which injects an OnboardingViewPagerFragment.
 */
final class OnboardingFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.AuthActivitySubcomponentImpl subcomponent;

  OnboardingFragmentInjectorFactoryProvider(AppComponentImpl.AuthActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new OnboardingFragmentSubcomponentFactory(null);
  }
}
