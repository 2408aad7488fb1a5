package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new PurchasesFragmentSubcomponentFactory on each get(),
 * which injects a PurchasesFragment.
 */
final class PurchasesFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  PurchasesFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new PurchasesFragmentSubcomponentFactory(null);
  }
}
