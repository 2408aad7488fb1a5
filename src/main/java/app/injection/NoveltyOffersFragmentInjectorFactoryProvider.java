package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new NoveltyOffersFragmentSubcomponentFactory on each
 * get(), which injects a NoveltyOffersFragment.
 */
final class NoveltyOffersFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  NoveltyOffersFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new NoveltyOffersFragmentSubcomponentFactory(null);
  }
}
