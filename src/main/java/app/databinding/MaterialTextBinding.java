/*
 * Abstract data-binding base holding one MaterialTextView, received at construction, and a mutable
 * text value. It binds nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialTextBinding extends ViewDataBinding {
    public String text;
    public final MaterialTextView textView;

    public MaterialTextBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
