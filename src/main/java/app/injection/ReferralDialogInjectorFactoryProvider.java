package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new ReferralDialogSubcomponentFactory on each get(),
 * which injects a ReferralDialog.
 */
final class ReferralDialogInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  ReferralDialogInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new ReferralDialogSubcomponentFactory(null);
  }
}
