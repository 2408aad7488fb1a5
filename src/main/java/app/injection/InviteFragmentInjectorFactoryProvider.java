package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new InviteFragmentSubcomponentFactory on each get(),
 * which injects an InviteFragment.
 */
final class InviteFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  InviteFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new InviteFragmentSubcomponentFactory(null);
  }
}
