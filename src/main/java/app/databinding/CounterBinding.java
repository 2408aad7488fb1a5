/*
 * Abstract binding with a nullable Integer position field whose setter is left abstract for a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {
    public Integer position;

    public CounterBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setPosition(Integer num);
}
