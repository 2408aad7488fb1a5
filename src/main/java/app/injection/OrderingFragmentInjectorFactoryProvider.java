package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new OrderingFragmentSubcomponentFactory on each get(),
 * which injects an OrderingFragment.
 */
final class OrderingFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  OrderingFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new OrderingFragmentSubcomponentFactory(null);
  }
}
