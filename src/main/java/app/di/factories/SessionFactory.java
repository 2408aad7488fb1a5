/*
 * Factory keyed by id. Id 0 checks that the AppDependencies source is non-null and returns
 * SessionManager.getInstance. Id 1 null-checks a PagingParams and returns Boolean.FALSE. Any other
 * id builds an AppBuildConfig from the String a Provider yields.
 */
package app.di.factories;

import com.google.firebase.perf.session.SessionManager;

import java.util.Objects;

import config.AppBuildConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import paging.PagingParams;

public final class SessionFactory implements Factory {
  public final int id;
  public final Object file;

  public SessionFactory(Object file, int id) {
    this.id = id;
    this.file = file;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        Objects.requireNonNull((AppDependencies) file);
        SessionManager instance = SessionManager.getInstance();
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      case 1: {
        Objects.requireNonNull((PagingParams) file);
        return Boolean.FALSE;
      }
      default: {
        // The provider's value must be a String or the cast throws. A new AppBuildConfig is built
        // on each call.
        String value = (String) ((Provider) file).get();
        return new AppBuildConfig(value);
      }
    }
  }
}
