/*
 * Abstract ViewDataBinding that forwards its constructor arguments to the superclass and adds an
 * untyped public data field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {

    public BaseDataBinding(Object obj, View view, int bindingColumnField) {
        super(obj, view, bindingColumnField);
    }

    public Object data;
}
