package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of an AuthActivity a new SignUpByLoyaltyCardFragmentSubcomponentFactory on
 * each get(), which injects a SignUpByLoyaltyCardFragment.
 */
final class SignUpByLoyaltyCardFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.AuthActivitySubcomponentImpl subcomponent;

  SignUpByLoyaltyCardFragmentInjectorFactoryProvider(AppComponentImpl.AuthActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new SignUpByLoyaltyCardFragmentSubcomponentFactory(null);
  }
}
