/*
 * Abstract base for an error-stub binding that holds an Integer position, which subclasses update
 * through setPosition. The icon and text view arguments are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class StubErrorBinding extends ViewDataBinding {

    public Integer position;


    public StubErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, MaterialTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPosition(Integer position);
}
