package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new ProfileFragmentSubcomponentFactory on each get(),
 * which injects a ProfileFragment.
 */
final class ProfileFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  ProfileFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new ProfileFragmentSubcomponentFactory(null);
  }
}
