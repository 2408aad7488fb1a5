package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of an AuthActivity a new SignUpFragmentSubcomponentFactory on each get(),
 * which injects a SignUpFragment.
 */
final class SignUpFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.AuthActivitySubcomponentImpl subcomponent;

  SignUpFragmentInjectorFactoryProvider(AppComponentImpl.AuthActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new SignUpFragmentSubcomponentFactory(null);
  }
}
