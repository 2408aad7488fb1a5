/*
 * Abstract binding base for a panel with a continue button, an icon, a title and a container,
 * keeping only the button and container as fields. Subclasses implement setClickListener and
 * setCount, and mClickListener and mCount are the slots for those values, null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PanelBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialButton continueButton;
    public Integer mCount;
    public View.OnClickListener mClickListener;

    public PanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        MaterialButton continueButton, AppCompatImageView statusIcon,
                        MaterialTextView titleText, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.container = container;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setCount(@Nullable Integer count);

}
