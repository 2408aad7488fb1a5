package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new PromotionFragmentSubcomponentFactory on each get(),
 * which injects a PromotionFragment.
 */
final class PromotionFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  PromotionFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new PromotionFragmentSubcomponentFactory(null);
  }
}
