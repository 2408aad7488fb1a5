package app.datastore;

import kotlin.reflect.j_2;

/**
 * Read side of a property delegate; ReadWriteProperty adds setValue.
 */
public interface ReadOnlyProperty<T, V> {
    V getValue(T thisRef, j_2<?> property);
}
