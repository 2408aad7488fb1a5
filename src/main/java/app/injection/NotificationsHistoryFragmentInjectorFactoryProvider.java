package app.injection;

import javax.inject.Provider;

/**
 * Gives the injector of a MainActivity a new NotificationsHistoryFragmentSubcomponentFactory on
 * each get(), which injects a NotificationsHistoryFragment.
 */
final class NotificationsHistoryFragmentInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl.MainActivitySubcomponentImpl subcomponent;

  NotificationsHistoryFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return subcomponent.new NotificationsHistoryFragmentSubcomponentFactory(null);
  }
}
