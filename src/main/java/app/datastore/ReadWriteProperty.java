/*
 * Adds setValue to the read contract, so one delegate object serves both reads and writes.
 */
package app.datastore;

import kotlin.reflect.KProperty;

public interface ReadWriteProperty<T, V> extends ReadOnlyProperty<T, V> {
    @Override
    V getValue(T thisRef, KProperty<?> property);

    void setValue(T thisRef, KProperty<?> property, V value);
}
