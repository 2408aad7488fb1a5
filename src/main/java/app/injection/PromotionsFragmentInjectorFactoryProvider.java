package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new PromotionsFragmentSubcomponentFactory on each get(),
 * which injects a PromotionsFragment.
 */
final class PromotionsFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  PromotionsFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new PromotionsFragmentSubcomponentFactory(null);
  }
}
