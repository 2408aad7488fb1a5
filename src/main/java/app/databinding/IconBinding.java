/*
 * Holds the root and its single image view, icon, for a layout with no bound variables; the base
 * ViewDataBinding keeps the component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final AppCompatImageView icon;

    public IconBinding(Object _bindingComponent, View root, int _localFieldCount, @NonNull AppCompatImageView icon) {
        super(_bindingComponent, root, _localFieldCount);
        this.icon = icon;
    }
}
