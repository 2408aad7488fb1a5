package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new ArticleFragmentSubcomponentFactory on each get(),
 * which injects an ArticleFragment.
 */
final class ArticleFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  ArticleFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new ArticleFragmentSubcomponentFactory(null);
  }
}
