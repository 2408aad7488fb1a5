package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new PersonalInfoDialogSubcomponentFactory on each get(),
 * which injects a PersonalInfoDialog.
 */
final class PersonalInfoDialogInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  PersonalInfoDialogInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new PersonalInfoDialogSubcomponentFactory(null);
  }
}
