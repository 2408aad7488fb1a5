/*
 * Abstract base for a layout with an icon, a text view and a button. It keeps the three views and
 * declares setters for a click-handler state, a click listener and a text resource id; subclasses
 * implement them and fill the matching fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import state.UiState;

public abstract class IconButtonBinding extends ViewDataBinding {
    public UiState<kotlin.Unit> clickHandler;
    public View.OnClickListener clickListener;
    public final AppCompatImageView icon;
    /**
     * A boxed Integer, so the field can also hold null.
     */
    public Integer textResId;
    public final MaterialTextView text;
    public final MaterialButton button;

    public IconButtonBinding(Object o, View view, int n, AppCompatImageView icon, MaterialTextView text, MaterialButton button) {
        super(o, view, n);
        this.icon = icon;
        this.text = text;
        this.button = button;
    }

    public abstract void setClickHandler(UiState<kotlin.Unit> p0);

    public abstract void setClickListener(View.OnClickListener p0);

    public abstract void setTextResId(Integer p0);
}
