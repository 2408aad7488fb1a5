package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new BookFragmentSubcomponentFactory on each get(), which
 * injects a BookFragment.
 */
final class BookFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  BookFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new BookFragmentSubcomponentFactory(null);
  }
}
