package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new OrdersFragmentSubcomponentFactory on each get(),
 * which injects an OrdersFragment.
 */
final class OrdersFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  OrdersFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new OrdersFragmentSubcomponentFactory(null);
  }
}
