/*
 * Abstract base for an icon-and-label layout that keeps only an icon resource id. Its constructor
 * does not store either view, and subclasses implement setIconResId.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconTextBinding3 extends ViewDataBinding {
    public Integer iconResId;

    public IconTextBinding3(Object o, View view, int n, AppCompatImageView iconImage, MaterialTextView labelView) {
        super(o, view, n);
    }

    public abstract void setIconResId(Integer p0);
}
