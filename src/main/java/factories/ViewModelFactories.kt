package factories

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import factory.BundleViewModelFactory
import factory.SavedStateViewModelFactory
import javax.inject.Provider

/**
 * The app's view model factories, by view model class: plain injected view models, view models
 * built from a SavedStateHandle, and view models built from the screen's arguments. [create]
 * gives the ViewModelProvider.Factory a screen uses with its arguments.
 */
class ViewModelFactories(
    private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>>,
    private val savedStateFactories: Map<Class<out ViewModel>, SavedStateViewModelFactory<out ViewModel>>,
    private val bundleFactories: Map<Class<out ViewModel>, BundleViewModelFactory<out ViewModel>>,
) {

    fun create(bundle: Bundle?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            bundleFactories[modelClass]?.let { return it.createFromBundle(bundle) as T }
            savedStateFactories[modelClass]?.let {
                return it.createViewModel(bundle, extras.createSavedStateHandle()) as T
            }
            val provider = viewModels[modelClass]
                ?: throw IllegalArgumentException("Unknown view model class $modelClass")
            return provider.get() as T
        }
    }
}
