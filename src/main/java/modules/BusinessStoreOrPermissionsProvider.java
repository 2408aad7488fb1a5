package modules;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import app.preferences.PermissionPreferences;
import dagger.internal.Factory;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;

/**
 * One provider class for two bindings of the app graph, both built from the Context provider:
 * id 0 gives the BusinessDataStore, 1 the PermissionPreferences. module is the graph's module
 * object for the binding and is only checked for null.
 */
public final class BusinessStoreOrPermissionsProvider implements Factory {
  public final Object module;
  public final Provider<Context> contextProvider;
  public final int id;

  public BusinessStoreOrPermissionsProvider(Object module, Provider<Context> contextProvider, int id) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.id = id;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    switch (id) {
      case 0:
        return new BusinessDataStore(context);
      default:
        return new PermissionPreferences(context);
    }
  }
}
