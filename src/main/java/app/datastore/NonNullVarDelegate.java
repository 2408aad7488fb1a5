package app.datastore;

import kotlin.reflect.KProperty;

/**
 * A property delegate whose value is non-nullable and has to be set before it is read.
 *
 * @param <T> type of value located strictly inside `NonNullVarDelegate`
 */
public final class NonNullVarDelegate<T> implements ReadWriteProperty<Object, T> {

    /**
     * null means unset. getValue throws until a non-null value has been stored.
     */
    public T value;

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        com.afollestad.materialdialogs.utils.a_2.r(property, "property");
        T val = value;
        // For a property named token, the message reads "Property token should be initialized
        // before get."
        if (val != null) return val;
        else throw new IllegalStateException(android.support.v4.media.d.e("Property ").append(property.getName())
                .append(" should be initialized before get.").toString());
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        com.afollestad.materialdialogs.utils.a_2.r(property, "property");
        com.afollestad.materialdialogs.utils.a_2.r(value, "value");

        this.value = value;
    }
}
