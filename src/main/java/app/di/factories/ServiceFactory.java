/*
 * Factory whose id selects one of four products from source. Id 0 returns the installations API
 * held by AppDependencies, 1 a lenient Gson, and 2 a new EventsCenter. Any higher id builds an
 * InputValidator from the Configurator a Provider yields. Every branch except 0 creates a new
 * object on each get call.
 */
package app.di.factories;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import support.SupportModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.utils.InputValidator;

public final class ServiceFactory implements Factory {
  public final int id;
  public final Object source;

  public ServiceFactory(Object source, int id) {
    this.id = id;
    this.source = source;
  }

  /**
   * Static so Gson can be built without a factory instance; the module is only null-checked.
   * setLenient makes the parser accept malformed JSON, such as unquoted names.
   */
  public static Gson provideGson(SupportModule module) {
    Objects.requireNonNull(module);
    GsonBuilder builder = new GsonBuilder();
    builder.setLenient();
    return builder.create();
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        FirebaseInstallationsApi prefs = ((AppDependencies) source).prefs;
        Objects.requireNonNull(prefs, "Cannot return null from a non-@Nullable @Provides method");
        return prefs;
      }
      case 1:
        return provideGson((SupportModule) source);
      case 2: {
        Objects.requireNonNull((SupportModule) source);
        return new EventsCenter<>();
      }
      default: {
        // The provider is queried on every get, so each InputValidator receives whatever
        // Configurator the provider returns at that moment.
        Configurator configurator = (Configurator) ((Provider) source).get();
        return new InputValidator(configurator);
      }
    }
  }
}
