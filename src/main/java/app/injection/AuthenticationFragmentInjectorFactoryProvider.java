package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of an AuthActivity a new AuthenticationFragmentSubcomponentFactory on each
 * get(), which injects an AuthenticationFragment.
 */
final class AuthenticationFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.AuthActivitySubcomponentImpl subcomponent;

  AuthenticationFragmentInjectorFactoryProvider(AppComponentImpl.AuthActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new AuthenticationFragmentSubcomponentFactory(null);
  }
}
