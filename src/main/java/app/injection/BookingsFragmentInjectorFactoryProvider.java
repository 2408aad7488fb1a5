package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new BookingsFragmentSubcomponentFactory on each get(),
 * which injects a BookingsFragment.
 */
final class BookingsFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  BookingsFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new BookingsFragmentSubcomponentFactory(null);
  }
}
