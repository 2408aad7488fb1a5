package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new NewsFeedFragmentSubcomponentFactory on each get(),
 * which injects a NewsFeedFragment.
 */
final class NewsFeedFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  NewsFeedFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new NewsFeedFragmentSubcomponentFactory(null);
  }
}
