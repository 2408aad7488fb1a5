package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new SearchOffersFragmentSubcomponentFactory on each
 * get(), which injects a SearchOffersFragment.
 */
final class SearchOffersFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  SearchOffersFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new SearchOffersFragmentSubcomponentFactory(null);
  }
}
