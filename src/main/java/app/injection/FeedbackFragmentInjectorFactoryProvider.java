package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new FeedbackFragmentSubcomponentFactory on each get(),
 * which injects a FeedbackFragment.
 */
final class FeedbackFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  FeedbackFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new FeedbackFragmentSubcomponentFactory(null);
  }
}
