package app.di.factories;

import java.util.Map;
import java.util.Objects;

import dagger.internal.Factory;
import deferred.DeferredProvider;
import inject.InstanceProvider;
import paging.PagingParams;
import registry.HeaderRegistry;
import session.SessionService;

/**
 * id 0 returns sessionProvider, 1 a new HeaderRegistry over the provider's map, and any other id a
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
        DeferredProvider<SessionService> sessionProvider = ((AppDependencies) file).sessionProvider;
        Objects.requireNonNull(sessionProvider, "Cannot return null from a non-@Nullable @Provides method");
        return sessionProvider;
      }
      case 1: {
        Map map = (Map) ((InstanceProvider) file).get();
        return new HeaderRegistry(map);
      }
      default: {
        // file is used only for this null check; the returned value never changes.
        Objects.requireNonNull((PagingParams) file);
        return "2022.12.20.10.06";
      }
    }
  }
}
