/*
 * Factory whose product depends on id. Id 0 returns the flagProvider field of an AppDependencies
 * module. Any other id null-checks the module as a PagingParams and returns Boolean.FALSE.
 */
package app.di.factories;

import java.util.Objects;

import dagger.internal.Factory;
import com.google.firebase.inject.Provider;
import com.google.android.datatransport.TransportFactory;
import paging.PagingParams;

public final class FlagFactory implements Factory {
  public final int id;
  public final Object module;

  public FlagFactory(Object module, int id) {
    this.id = id;
    this.module = module;
  }

  @Override
  public Object get() {
    // The module must match its branch's cast or get throws ClassCastException. A null module
    // throws NullPointerException in either branch.
    switch (id) {
      case 0: {
        Provider<TransportFactory> flagProvider = ((AppDependencies) module).flagProvider;
        Objects.requireNonNull(flagProvider, "Cannot return null from a non-@Nullable @Provides method");
        return flagProvider;
      }
      default: {
        Objects.requireNonNull((PagingParams) module);
        return Boolean.FALSE;
      }
    }
  }
}
