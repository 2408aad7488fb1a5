/*
 * Dagger factory that builds a ViewModelFactories from three injected map providers. The
 * constructor only stores the providers, and each get() reads all three and wraps their maps in a
 * new ViewModelFactories.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import factories.ViewModelFactories;
import factory.BundleViewModelFactory;
import factory.SavedStateViewModelFactory;

/**
 * Provider of the app's ViewModelFactories, built over the graph's three maps by view model class:
 * plain view model providers, SavedStateHandle factories and arguments-bundle factories.
 */
public final class ViewModelFactoryProvider implements Factory<ViewModelFactories> {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;
  public final Provider<Map<Class<? extends ViewModel>, SavedStateViewModelFactory<? extends ViewModel>>> savedStateFactoriesProvider;
  public final Provider<Map<Class<? extends ViewModel>, BundleViewModelFactory<? extends ViewModel>>> bundleFactoriesProvider;

  /**
   * None of the providers is called here; their maps are first asked for in get().
   */
  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider,
      Provider<Map<Class<? extends ViewModel>, SavedStateViewModelFactory<? extends ViewModel>>> savedStateFactoriesProvider,
      Provider<Map<Class<? extends ViewModel>, BundleViewModelFactory<? extends ViewModel>>> bundleFactoriesProvider) {
    this.viewModelsProvider = viewModelsProvider;
    this.savedStateFactoriesProvider = savedStateFactoriesProvider;
    this.bundleFactoriesProvider = bundleFactoriesProvider;
  }

  @Override
  public ViewModelFactories get() {
    // Each call asks every provider again and builds a new ViewModelFactories, since nothing is
    // cached in this factory. The maps are passed in the order plain providers, saved-state
    // factories, then bundle factories.
    return new ViewModelFactories(viewModelsProvider.get(), savedStateFactoriesProvider.get(),
        bundleFactoriesProvider.get());
  }
}
