/*
 * Keeps a public map from integer keys to sets of weak references to objects, which starts empty.
 */
package app.util;

import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public class WeakRefRegistry {
    public HashMap<Integer, HashSet<WeakReference<Object>>> referencesByKey;

    public WeakRefRegistry() {
        new SparseIntArray();
        referencesByKey = new HashMap<>();
    }
}
