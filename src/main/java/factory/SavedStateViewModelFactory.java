package factory;

import android.os.Bundle;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.y;

/**
 * Creates a T from both savedState and savedStateHandle.
 */
public interface SavedStateViewModelFactory<T extends d0_2> {

    public T createViewModel(Bundle savedState, y savedStateHandle);
}
