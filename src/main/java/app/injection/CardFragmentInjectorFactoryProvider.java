package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new CardFragmentSubcomponentFactory on each get(), which
 * injects a CardFragment.
 */
final class CardFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  CardFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new CardFragmentSubcomponentFactory(null);
  }
}
