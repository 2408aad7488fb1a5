package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import state.PagingUiState;

/**
 * Base holding the icon and label views. Subclasses bind mIcon and mCount through the two abstract
 * setters.
 */
public abstract class IconTextBinding2 extends ViewDataBinding {

    public Integer mCount;
    public PagingUiState mIcon;
    public final AppCompatImageView iconView;
    public final MaterialTextView labelView;

    public IconTextBinding2(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView iconView, MaterialTextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setIcon(PagingUiState Icon);

    public abstract void setCount(Integer Count);

    /** The paging state the stub shows, as screens bind it: same as setIcon. */
    public void setState(PagingUiState state) {
        setIcon(state);
    }

    /** The stub's visibility, as screens bind it: same as setCount. */
    public void setVisibility(int visibility) {
        setCount(visibility);
    }

}
