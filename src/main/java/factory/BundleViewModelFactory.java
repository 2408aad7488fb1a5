package factory;

import android.os.Bundle;

import androidx.lifecycle.d0_2;

/**
 * Creates a T from savedState alone, with no separate handle.
 */
public interface BundleViewModelFactory<T extends d0_2> {

    public T createFromBundle(Bundle savedState);
}
