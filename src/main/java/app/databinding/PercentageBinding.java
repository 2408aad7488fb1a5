/*
 * Abstract binding with a nullable Integer position field and an abstract setter; its constructor
 * passes only the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class PercentageBinding extends ViewDataBinding {
    public Integer position;

    public PercentageBinding(Object obj, View view, int i, AppCompatImageView iconView, MaterialTextView textView) {
        super(obj, view, i);
    }

    public abstract void setPosition(Integer num);
}
