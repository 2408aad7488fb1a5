package modules;

import android.content.Context;

import androidx.room.Room;

import java.util.Objects;

import javax.inject.Provider;

import app.util.AppHelpers;
import dagger.internal.Factory;
import support.SupportModule;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.db.UployalDatabase;

/**
 * One provider class for two bindings of the app graph, both built from the Context provider:
 * id 0 gives the Configurator (module is a SupportModule), 1 the persistent UployalDatabase
 * (module is an AppHelpers).
 */
public final class ConfiguratorOrDatabaseProvider implements Factory {
  /** File name of the persistent database in the app's database folder. */
  public static final String DATABASE_NAME = "app_database";

  public final Object module;
  public final Provider<Context> contextProvider;
  public final int id;

  public ConfiguratorOrDatabaseProvider(Object module, Provider<Context> contextProvider, int id) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.id = id;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    switch (id) {
      case 0: {
        Objects.requireNonNull((SupportModule) module);
        return new Configurator(context);
      }
      default: {
        Objects.requireNonNull((AppHelpers) module);
        // A file of an older version is brought up to date by the migrations, in order.
        return Room.databaseBuilder(context, UployalDatabase.class, DATABASE_NAME)
            .addMigrations(UployalDatabase.Companion.getMIGRATION_10_11(),
                UployalDatabase.Companion.getMIGRATION_11_12(),
                UployalDatabase.Companion.getMIGRATION_12_13(),
                UployalDatabase.Companion.getMIGRATION_13_14(),
                UployalDatabase.Companion.getMIGRATION_14_15())
            .build();
      }
    }
  }
}
