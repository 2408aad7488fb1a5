package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new ToParticipateFragmentSubcomponentFactory on each
 * get(), which injects a ToParticipateInSocialProjectFragment.
 */
final class ToParticipateInSocialProjectFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  ToParticipateInSocialProjectFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new ToParticipateFragmentSubcomponentFactory(null);
  }
}
