package app.injection;

import javax.inject.Provider;

/**
 * Gives the app-level injectors a new AuthActivitySubcomponentFactory on each get(), which injects
 * an AuthActivity.
 */
final class AuthActivityInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl component;

  AuthActivityInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new AuthActivitySubcomponentFactory(null);
  }
}
