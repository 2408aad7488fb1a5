/*
 * Abstract data-binding base for a layout whose root is a single MaterialButton, stored as
 * rootLayout, with a String viewModel slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {
    public final MaterialButton rootLayout;
    public String viewModel;

    public ButtonBinding(Object obj, View view, int i, MaterialButton materialButton) {
        super(obj, view, i);
        this.rootLayout = materialButton;
    }
}
