package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new BookingFragmentSubcomponentFactory on each get(),
 * which injects a BookingFragment.
 */
final class BookingFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  BookingFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new BookingFragmentSubcomponentFactory(null);
  }
}
