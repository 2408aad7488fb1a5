package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of an AuthActivity a new SplashFragmentSubcomponentFactory on each get(),
 * which injects a SplashFragment.
 */
final class SplashFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.AuthActivitySubcomponentImpl subcomponent;

  SplashFragmentInjectorFactoryProvider(AppComponentImpl.AuthActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new SplashFragmentSubcomponentFactory(null);
  }
}
