/*
 * Contract for building a ViewModel of type T from a saved-state Bundle.
 */
package factory;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

public interface BundleViewModelFactory<T extends ViewModel> {

    public T createFromBundle(Bundle savedState);
}
