package app.datastore;

import kotlin.reflect.j_2;

public interface ReadWriteProperty<T, V> extends ReadOnlyProperty<T, V> {
    @Override
    V getValue(T thisRef, j_2<?> property);

    /**
     * In both delegates here, a set replaces what getValue returns next.
     */
    void setValue(T thisRef, j_2<?> property, V value);
}
