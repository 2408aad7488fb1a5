package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new OrderFragmentSubcomponentFactory on each get(), which
 * injects an OrderFragment.
 */
final class OrderFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  OrderFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new OrderFragmentSubcomponentFactory(null);
  }
}
