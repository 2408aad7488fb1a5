package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new TransactionsHistoryFragmentSubcomponentFactory on
 * each get(), which injects a TransactionsHistoryFragment.
 */
final class TransactionsHistoryFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  TransactionsHistoryFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new TransactionsHistoryFragmentSubcomponentFactory(null);
  }
}
