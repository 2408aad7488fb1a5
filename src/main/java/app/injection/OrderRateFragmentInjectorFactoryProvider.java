package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new OrderRateFragmentSubcomponentFactory on each get(),
 * which injects an OrderRateFragment.
 */
final class OrderRateFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  OrderRateFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new OrderRateFragmentSubcomponentFactory(null);
  }
}
