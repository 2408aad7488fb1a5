package modules;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import java.util.Objects;

import javax.inject.Provider;

import app.util.AppHelpers;
import dagger.internal.Factory;
import support.SupportModule;
import ua.com.wl.dlp.data.db.UployalDatabase;

/**
 * One provider class for two bindings of the app graph, chosen by id: 0 gives the application
 * Context (provider holds the Application, module is a SupportModule), 1 a new in-memory
 * UployalDatabase (provider holds the Context, module is an AppHelpers).
 */
public final class ContextOrMemoryDatabaseProvider implements Factory {
  public final Object module;
  public final Provider provider;
  public final int id;

  public ContextOrMemoryDatabaseProvider(Object module, Provider provider, int id) {
    this.module = module;
    this.provider = provider;
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        Application application = (Application) provider.get();
        Objects.requireNonNull((SupportModule) module);
        // The Application is the app-wide Context.
        return application;
      }
      default: {
        Context context = (Context) provider.get();
        Objects.requireNonNull((AppHelpers) module);
        // Nothing is written to disk; the data lives as long as this instance.
        return Room.inMemoryDatabaseBuilder(context, UployalDatabase.class).build();
      }
    }
  }
}
