/*
 * Read side of a property delegate: yields the value for a property of thisRef.
 */
package app.datastore;

import kotlin.reflect.KProperty;

public interface ReadOnlyProperty<T, V> {
    V getValue(T thisRef, KProperty<?> property);
}
