/*
 * Declares a ViewDataBinding base with a bindable, nullable count; subclasses supply setCount, and
 * the constructor forwards component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCountBinding extends ViewDataBinding {

    @Bindable
    public Integer count;

    public ItemCountBinding(Object component, View root, int localViewCount, AppCompatImageView iconView, MaterialTextView countView) {
        super(component, root, localViewCount);
    }

    public abstract void setCount(Integer count);
}
