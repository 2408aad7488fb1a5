/*
 * Holds one value for a delegated property; each write through setValue stores the new value first
 * and then passes the property, old value and new value to the subclass's afterChange. Reads
 * return the stored value unchanged, null included.
 */
package app.datastore;

import kotlin.reflect.KProperty;

public abstract class ObservableDelegate<V> implements ReadWriteProperty<Object, V> {

    /**
     * Public, so assigning this field directly skips afterChange.
     */
    public V value;

    public ObservableDelegate(V initialValue) {
        this.value = initialValue;
    }

    @Override
    public V getValue(Object thisRef, KProperty<?> property) {
        com.afollestad.materialdialogs.utils.a_2.r(property, "property");
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, V value) {
        com.afollestad.materialdialogs.utils.a_2.r(property, "property");
        // Captured before the overwrite so afterChange receives both values.
        V oldValue = this.value;
        this.value = value;
        afterChange(property, oldValue, value);
    }

    // Called after the stored value has been replaced
    public abstract void afterChange(
            KProperty<?> property,
            V oldValue,
            V newValue
    );
}
