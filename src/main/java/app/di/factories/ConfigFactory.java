package app.di.factories;

import java.util.Map;
import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import paging.PagingParams;
import viewmodel.ViewModelProviderFactory;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * id 0 returns sessionProvider, 1 a new ViewModelProviderFactory over the provider's map, and any other id a
 * constant string. file must match its id's cast.
 */
public final class ConfigFactory implements Factory {
  public final int id;
  public final Object file;

  public ConfigFactory(Object file, int id) {
    this.id = id;
    this.file = file;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        com.google.firebase.inject.Provider<RemoteConfigComponent> sessionProvider = ((AppDependencies) file).sessionProvider;
        Objects.requireNonNull(sessionProvider, "Cannot return null from a non-@Nullable @Provides method");
        return sessionProvider;
      }
      case 1: {
        Map map = (Map) ((Provider) file).get();
        return new ViewModelProviderFactory(map);
      }
      default: {
        // file is used only for this null check; the returned value never changes.
        Objects.requireNonNull((PagingParams) file);
        return "2022.12.20.10.06";
      }
    }
  }
}
