/*
 * Contract for building a ViewModel of type T from both a saved-state Bundle and a
 * SavedStateHandle.
 */
package factory;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

public interface SavedStateViewModelFactory<T extends ViewModel> {

    public T createViewModel(Bundle savedState, SavedStateHandle savedStateHandle);
}
