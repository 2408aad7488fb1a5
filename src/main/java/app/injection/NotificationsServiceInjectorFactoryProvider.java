package app.injection;

import javax.inject.Provider;

/**
 * Gives the app-level injectors a new NotificationsServiceSubcomponentFactory on each get(), which
 * injects a NotificationsService.
 */
final class NotificationsServiceInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl component;

  NotificationsServiceInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new NotificationsServiceSubcomponentFactory(null);
  }
}
