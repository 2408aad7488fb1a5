/*
 * Abstract binding base for a badge layout whose only variable is a nullable badge count; the icon
 * and text views passed to the constructor are not kept, and setting the count is left to the
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BadgeBinding3 extends ViewDataBinding {
    // variables
    @Bindable
    public Integer badgeCount;

    public BadgeBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView badgeIcon, MaterialTextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBadgeCount(@Nullable Integer BadgeCount);
}
