package providers;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import factory.WorkerFactory;
import viewmodel.Navigator;

/**
 * Provider of the app's Navigator, the WorkerFactory built over the graph's map of worker
 * factories by worker class.
 */
public final class NavigatorProvider implements Factory<Navigator> {
  public final Provider<Map<Class<? extends ListenableWorker>, WorkerFactory<? extends ListenableWorker>>> workerFactoriesProvider;

  /** id is the binding number the graph passes; it selects nothing here. */
  public NavigatorProvider(
      Provider<Map<Class<? extends ListenableWorker>, WorkerFactory<? extends ListenableWorker>>> workerFactoriesProvider,
      int id) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public Navigator get() {
    return new Navigator(workerFactoriesProvider.get());
  }
}
