package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new BookedFragmentSubcomponentFactory on each get(),
 * which injects a BookedFragment.
 */
final class BookedFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  BookedFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new BookedFragmentSubcomponentFactory(null);
  }
}
