package app.injection;

import javax.inject.Provider;

/**
 * Gives the app-level injectors a new ConsumerReceiverSubcomponentFactory on each get(), which
 * injects a ConsumerReceiver.
 */
final class ConsumerReceiverInjectorFactoryProvider implements Provider<Object> {
  private final AppComponentImpl component;

  ConsumerReceiverInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ConsumerReceiverSubcomponentFactory(null);
  }
}
