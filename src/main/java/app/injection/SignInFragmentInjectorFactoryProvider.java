package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of an AuthActivity a new SignInFragmentSubcomponentFactory on each get(),
 * which injects a SignInFragment.
 */
final class SignInFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.AuthActivitySubcomponentImpl subcomponent;

  SignInFragmentInjectorFactoryProvider(AppComponentImpl.AuthActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new SignInFragmentSubcomponentFactory(null);
  }
}
