package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new OfferFragmentSubcomponentFactory on each get(), which
 * injects an OfferFragment.
 */
final class OfferFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  OfferFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new OfferFragmentSubcomponentFactory(null);
  }
}
