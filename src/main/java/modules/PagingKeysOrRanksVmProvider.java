package modules;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import app.repository.ProfileRepository;
import dagger.internal.Factory;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.presentation.screens.ranks.RanksFragmentVM;

/**
 * One provider class for two bindings of the app graph; the constructor used decides which:
 * (module, Context provider) gives the PagingKeysDataStore, (Application provider,
 * ProfileRepository provider) a new RanksFragmentVM on every get().
 */
public final class PagingKeysOrRanksVmProvider implements Factory {
  // 0 builds the data store, 1 the view model; fixed by the constructor used.
  public final int id;
  /** The module object for the data store, or null for the view model. */
  public final Object module;
  public final Provider firstProvider;
  public final Provider secondProvider;

  public PagingKeysOrRanksVmProvider(Object module, Provider<Context> contextProvider) {
    this.id = 0;
    this.module = module;
    this.firstProvider = contextProvider;
    this.secondProvider = null;
  }

  public PagingKeysOrRanksVmProvider(Provider<Application> applicationProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.id = 1;
    this.module = null;
    this.firstProvider = applicationProvider;
    this.secondProvider = profileRepositoryProvider;
  }

  @Override
  public Object get() {
    if (id == 0) {
      Context context = (Context) firstProvider.get();
      Objects.requireNonNull(module);
      return new PagingKeysDataStore(context);
    }
    Application application = (Application) firstProvider.get();
    ProfileRepository profileRepository = (ProfileRepository) secondProvider.get();
    return new RanksFragmentVM(application, profileRepository);
  }
}
