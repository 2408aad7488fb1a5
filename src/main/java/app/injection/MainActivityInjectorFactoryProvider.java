package app.injection;

import javax.inject.Provider;

/**
 * Gives the app-level injectors a new MainActivitySubcomponentFactory on each get(), which injects
 * a MainActivity.
 */
final class MainActivityInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl component;

  MainActivityInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new MainActivitySubcomponentFactory(null);
  }
}
