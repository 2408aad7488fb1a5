/*
 * Declares an abstract binding for a counter layout with one bindable Integer, countValue, and
 * leaves setCount to subclasses; the constructor hands only the binding component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CounterBinding2 extends ViewDataBinding {

    // Variables
    @Bindable
    public Integer countValue;

    public CounterBinding2(Object _bindingComponent, View root, int _localFieldCount, @NonNull AppCompatImageView iconView, @NonNull MaterialTextView countText) {
        super(_bindingComponent, root, _localFieldCount);
    }

    public abstract void setCount(Integer count);

}
