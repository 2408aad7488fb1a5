/*
 * Abstract data-binding base that carries a nullable Integer badge count; subclasses implement
 * setBadgeCount to apply a new value.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BadgeBinding extends ViewDataBinding {

    // variables
    public Integer badgeCount;

    public BadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView thumbImage, MaterialTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBadgeCount(Integer badgeCount);
}
