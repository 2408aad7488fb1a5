/*
 * Abstract base for a binding that exposes an Integer count; subclasses implement setCount, which
 * parent bindings in this package call with a View visibility such as 0 or 8.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding extends ViewDataBinding {

    public Integer count;

    public ImageTextBinding(Object bindingComponent, View rootView, int uniInit, AppCompatImageView counter, MaterialTextView textView) {
        super(bindingComponent, rootView, uniInit);
    }

    public abstract void setCount(Integer iosContainer);
}
