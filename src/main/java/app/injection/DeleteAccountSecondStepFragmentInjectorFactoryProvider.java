package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new DeleteAccountSecondStepFragmentSubcomponentFactory on
 * each get(), which injects a DeleteAccountSecondStepFragment.
 */
final class DeleteAccountSecondStepFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  DeleteAccountSecondStepFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new DeleteAccountSecondStepFragmentSubcomponentFactory(null);
  }
}
