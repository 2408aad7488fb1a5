/*
 * Factory keyed by id. Id 0 returns the FirebaseApp held by an AppDependencies source. Any other
 * id treats the source as a Provider of a Map and wraps the yielded map in a new ProviderRegistry
 * on every get call.
 */
package app.di.factories;

import java.util.Map;
import java.util.Objects;

import com.google.firebase.FirebaseApp;
import dagger.internal.Factory;
import javax.inject.Provider;
import registry.ProviderRegistry;

public final class SdkFactory implements Factory {
  public final int id;
  public final Object source;

  public SdkFactory(Object source, int id) {
    this.id = id;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        FirebaseApp sdk = ((AppDependencies) source).sdk;
        Objects.requireNonNull(sdk, "Cannot return null from a non-@Nullable @Provides method");
        return sdk;
      }
      default: {
        // Raw casts: a provider that yields something other than a Map fails here with
        // ClassCastException.
        Map map = (Map) ((Provider) source).get();
        return new ProviderRegistry(map);
      }
    }
  }
}
